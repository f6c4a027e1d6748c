/*
 * Dagger Factory typed to ProcessViewModel, the class that the modules and key factory in this
 * package refer to. It has no constructor dependencies and holds no state.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process;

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
public final class ProcessViewModel_Factory implements Factory<ProcessViewModel> {
  @Override
  public final ProcessViewModel get() {
    throw null;
  }
}
