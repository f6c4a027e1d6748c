/*
 * Dagger members-injector for VoiceFragment. As shown, injectMembers receives a fragment instance
 * and writes none of its fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VoiceFragment_MembersInjector implements MembersInjector<VoiceFragment> {
  @Override
  public void injectMembers(VoiceFragment instance) {
  }
}
