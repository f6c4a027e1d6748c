/*
 * Dagger Factory whose get returns ObThreeViewModel's fully qualified class name as a String. The
 * text has to stay equal to that class's package and name, so renaming or moving the class means
 * updating it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObThreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three.ObThreeViewModel";
  }
  
  public static final class InstanceHolder {}
}
