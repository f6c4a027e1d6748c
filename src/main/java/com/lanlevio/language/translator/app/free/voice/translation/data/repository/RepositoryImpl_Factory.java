package com.lanlevio.language.translator.app.free.voice.translation.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no injected providers; get() is its only behaviour.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {

  // This factory keeps no dependencies; get() always throws a NullPointerException.
  @Override
  public final RepositoryImpl get() {
    throw null;
  }
}
