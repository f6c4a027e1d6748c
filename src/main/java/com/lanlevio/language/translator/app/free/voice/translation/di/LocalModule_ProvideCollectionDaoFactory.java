/*
 * Implements Dagger's Factory contract for CollectionDao; its ScopeMetadata and QualifierMetadata
 * carry no values, so no scope or qualifier is recorded for this binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.database.CollectionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideCollectionDaoFactory implements Factory<CollectionDao> {
  @Override
  public CollectionDao get() {
    throw null;
  }
}
