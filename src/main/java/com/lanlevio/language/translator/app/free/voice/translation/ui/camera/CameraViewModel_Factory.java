/*
 * Dagger Factory typed to CameraViewModel, the class that the modules and key factory in this
 * package name. It takes no constructor dependencies and keeps no state.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  @Override
  public final CameraViewModel get() {
    throw null;
  }
}
