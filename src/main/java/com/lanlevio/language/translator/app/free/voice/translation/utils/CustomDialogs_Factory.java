/*
 * Dagger Factory for CustomDialogs. Its single get method is the only way callers obtain an
 * instance through this factory.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomDialogs_Factory implements Factory<CustomDialogs> {
  // Always throws a NullPointerException.
  @Override
  public final CustomDialogs get() {
    throw null;
  }
}
