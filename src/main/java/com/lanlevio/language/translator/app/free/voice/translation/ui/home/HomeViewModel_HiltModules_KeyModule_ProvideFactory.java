/*
 * Provides HomeViewModel's fully qualified class name as a String that serves as the key for that
 * ViewModel.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Has to equal HomeViewModel's actual package and class name; moving or renaming the class
    // without changing this string breaks the key.
    return "com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeViewModel";
  }

  public static final class InstanceHolder {
  }
}
