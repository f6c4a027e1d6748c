/*
 * Dagger members injector for HomeFragment; with no fields to set, injectMembers does nothing to
 * the instance.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }
}
