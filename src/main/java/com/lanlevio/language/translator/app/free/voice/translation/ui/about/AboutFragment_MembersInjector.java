package com.lanlevio.language.translator.app.free.voice.translation.ui.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector for the fragment; its qualifier metadata lists no qualified fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation",
})
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  // The fragment's fields are set by the component's injectAboutFragment, not here.
  @Override
  public void injectMembers(AboutFragment instance) {
  }
}
