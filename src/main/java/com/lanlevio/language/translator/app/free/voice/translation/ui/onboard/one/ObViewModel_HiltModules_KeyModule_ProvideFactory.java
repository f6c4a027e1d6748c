/*
 * Dagger Factory that returns ObViewModel's fully qualified class name as a String. The text must
 * match that class's package and name, so moving or renaming the class means changing it too.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one.ObViewModel";
  }
  
  public static final class InstanceHolder {}
}
