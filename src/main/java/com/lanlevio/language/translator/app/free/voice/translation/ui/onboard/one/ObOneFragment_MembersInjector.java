/*
 * MembersInjector for ObOneFragment whose injectMembers leaves the instance unchanged, so calling
 * it has no effect on the fragment.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ObOneFragment_MembersInjector implements MembersInjector<ObOneFragment> {
  @Override
  public void injectMembers(ObOneFragment instance) {
    // No members to inject.
  }
}
