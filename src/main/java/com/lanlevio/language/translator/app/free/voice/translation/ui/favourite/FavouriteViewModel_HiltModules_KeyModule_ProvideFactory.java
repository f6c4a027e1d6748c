/*
 * Dagger factory that yields a String key; it takes no dependencies and returns the same constant
 * on every call.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // The key is FavouriteViewModel's fully qualified class name.
    return "com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteViewModel";
  }

  public static final class InstanceHolder {
  }
}
