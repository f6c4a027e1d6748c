/*
 * Holds two nested Dagger modules tied to ObThreeViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule in SingletonComponent. As shown, both modules are empty.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = ObThreeViewModel.class)
public final class ObThreeViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {}
  
  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {}
}
