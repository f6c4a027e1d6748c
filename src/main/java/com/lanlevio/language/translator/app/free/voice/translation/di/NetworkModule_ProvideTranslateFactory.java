/*
 * Implements Dagger's Factory contract for the Google Cloud Translation Translate client; its
 * metadata annotations are empty, so no scope or qualifier is recorded.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.google.cloud.translate.Translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkModule_ProvideTranslateFactory implements Factory<Translate> {
  @Override
  public Translate get() {
    throw null;
  }
}
