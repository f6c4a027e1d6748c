/*
 * Dagger members-injector for TranslateFragment. As shown, injectMembers receives a fragment
 * instance and writes none of its fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TranslateFragment_MembersInjector implements MembersInjector<TranslateFragment> {

  @Override
  public void injectMembers(TranslateFragment instance) {
  }
}
