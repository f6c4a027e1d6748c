/*
 * Implements Dagger's Factory contract for a Retrofit instance; the empty metadata annotations
 * record the binding as unscoped and unqualified.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    throw null;
  }
}
