/*
 * Dagger members injector for LanguageFragment; it has no fields to fill, so injectMembers leaves
 * the instance as it is.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  @Override
  public void injectMembers(LanguageFragment instance) {
  }
}
