/*
 * Implements Dagger's Factory contract for MLKitClient; the empty metadata annotations record that
 * this binding carries no scope and no qualifier in the graph.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.client.MLKitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideMLKitClientFactory implements Factory<MLKitClient> {
  @Override
  public MLKitClient get() {
    throw null;
  }
}
