/*
 * Groups two Hilt modules tied to CollectionViewModel: BindsModule is installed in the view-model
 * component and KeyModule in the activity-retained component. Both bodies are empty, so neither
 * declares a binding of its own.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CollectionViewModel.class
)
public final class CollectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
