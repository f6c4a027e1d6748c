/*
 * Implements Dagger's Factory contract for ConnectivityHelper; its ScopeMetadata and
 * QualifierMetadata carry no values, so the binding is recorded without any scope or qualifier.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkModule_ProvideConnectivityHelperFactory implements Factory<ConnectivityHelper> {
  @Override
  public ConnectivityHelper get() {
    throw null;
  }
}
