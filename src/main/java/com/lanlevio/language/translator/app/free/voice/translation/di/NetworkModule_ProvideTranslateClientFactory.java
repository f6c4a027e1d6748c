/*
 * Implements Dagger's Factory contract for TranslateClient; the empty ScopeMetadata and
 * QualifierMetadata annotations record that this binding has neither a scope nor a qualifier.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.client.TranslateClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkModule_ProvideTranslateClientFactory implements Factory<TranslateClient> {
  @Override
  public TranslateClient get() {
    throw null;
  }
}
