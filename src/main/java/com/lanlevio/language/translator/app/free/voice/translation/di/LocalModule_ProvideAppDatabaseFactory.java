/*
 * Implements Dagger's Factory contract for the LocalDatabase type; the empty ScopeMetadata and
 * QualifierMetadata annotations record that this binding has neither a scope nor a qualifier.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.database.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideAppDatabaseFactory implements Factory<LocalDatabase> {
  @Override
  public LocalDatabase get() {
    throw null;
  }
}
