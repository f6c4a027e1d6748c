/*
 * Dagger members injector for FavouriteFragment whose injectMembers does nothing, so no fragment
 * fields are set through it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  @Override
  public void injectMembers(FavouriteFragment instance) {
  }
}
