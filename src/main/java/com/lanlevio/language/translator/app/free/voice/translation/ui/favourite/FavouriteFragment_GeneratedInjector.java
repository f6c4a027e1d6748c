/*
 * Hilt entry point installed in the fragment component; Hilt_FavouriteFragment casts its generated
 * component to this interface and calls injectFavouriteFragment on the first attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FavouriteFragment.class
)
public interface FavouriteFragment_GeneratedInjector {
  void injectFavouriteFragment(FavouriteFragment favouriteFragment);
}
