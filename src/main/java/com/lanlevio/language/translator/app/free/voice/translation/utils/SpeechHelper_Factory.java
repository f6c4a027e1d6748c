/*
 * Dagger Factory for SpeechHelper. Its single get method is the only way callers obtain an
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
public final class SpeechHelper_Factory implements Factory<SpeechHelper> {
  // Always throws a NullPointerException.
  @Override
  public final SpeechHelper get() {
    throw null;
  }
}
