/*
 * Implements Dagger's Factory contract for DataStoreManager; the metadata annotations are left
 * empty, which records the binding as unscoped and without any qualifier.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  @Override
  public DataStoreManager get() {
    throw null;
  }
}
