/*
 * Groups the two Hilt modules tied to FavouriteViewModel: an abstract BindsModule installed in the
 * singleton component and a KeyModule installed in the ViewModel component, neither declaring any
 * bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FavouriteViewModel.class
)
public final class FavouriteViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
