/*
 * Dagger Factory paired with KeyModule. Each get call returns the same constant string, the fully
 * qualified class name of VoiceViewModel. InstanceHolder is an empty nested class.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel";
  }

  public static final class InstanceHolder {
  }
}
