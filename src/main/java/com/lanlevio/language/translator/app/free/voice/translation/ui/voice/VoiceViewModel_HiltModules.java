/*
 * Holds two Dagger modules for VoiceViewModel: KeyModule, installed in ActivityRetainedComponent,
 * and BindsModule, installed in ViewModelComponent. Neither declares any bindings here.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VoiceViewModel.class
)
public final class VoiceViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
