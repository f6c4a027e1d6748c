/*
 * Dagger Factory for SpeechRecognizerManager. Its single get method is the only way callers obtain
 * a manager instance through this factory.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeechRecognizerManager_Factory implements Factory<SpeechRecognizerManager> {
  // Always throws a NullPointerException.
  @Override
  public final SpeechRecognizerManager get() {
    throw null;
  }
}
