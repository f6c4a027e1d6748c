/*
 * Holds two empty Hilt modules for CameraViewModel: BindsModule, installed in the
 * ViewModelComponent, and KeyModule, installed in the ActivityRetainedComponent. Neither declares
 * any binding here.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CameraViewModel.class
)
public final class CameraViewModel_HiltModules {
  @InstallIn({ViewModelComponent.class})
  @Module
  public static abstract class BindsModule {
  }

  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
  }
}
