/*
 * Implements Dagger's Factory contract for LocalClient; its ScopeMetadata and QualifierMetadata
 * hold no values, so the binding is recorded as unscoped and unqualified.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.client.LocalClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideLocalClientFactory implements Factory<LocalClient> {
  @Override
  public LocalClient get() {
    throw null;
  }
}
