/*
 * Groups two nested Dagger modules for ObViewModel: BindsModule installed in ViewModelComponent
 * and KeyModule installed in SingletonComponent. Neither declares any binding methods in this
 * class.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = ObViewModel.class)
public final class ObViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {}
  
  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {}
}
