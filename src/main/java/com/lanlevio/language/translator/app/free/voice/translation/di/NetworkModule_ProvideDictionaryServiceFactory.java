/*
 * Implements Dagger's Factory contract for DictionaryService; ScopeMetadata and QualifierMetadata
 * hold no values, so no scope or qualifier is recorded for the binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.service.DictionaryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkModule_ProvideDictionaryServiceFactory implements Factory<DictionaryService> {
  @Override
  public DictionaryService get() {
    throw null;
  }
}
