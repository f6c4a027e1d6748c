/*
 * Factory whose get() returns the fully qualified class name of CollectionViewModel as a fixed
 * String, the same value on every call; the nested InstanceHolder class is empty.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionViewModel";
  }

  public static final class InstanceHolder {
  }
}
