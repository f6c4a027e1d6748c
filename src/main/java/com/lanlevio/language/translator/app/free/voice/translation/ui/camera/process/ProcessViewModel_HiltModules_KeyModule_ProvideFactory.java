/*
 * Factory whose get returns ProcessViewModel's fully qualified class name as a String. Each call
 * returns the same constant, and the nested InstanceHolder declares no members.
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
    "rawtypes"
})
public final class ProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessViewModel";
  }

  public static final class InstanceHolder {
  }
}
