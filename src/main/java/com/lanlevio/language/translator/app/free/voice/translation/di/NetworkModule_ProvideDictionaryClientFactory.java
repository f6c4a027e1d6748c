/*
 * Implements Dagger's Factory contract for DictionaryClient; the metadata annotations are left
 * empty, which records this binding as unscoped and without any qualifier.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.client.DictionaryClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkModule_ProvideDictionaryClientFactory implements Factory<DictionaryClient> {
  @Override
  public DictionaryClient get() {
    throw null;
  }
}
