/*
 * Implements Dagger's Factory contract for TranslateDao; the empty ScopeMetadata and
 * QualifierMetadata annotations record that this binding has neither a scope nor a qualifier.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.database.TranslateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideTranslateDaoFactory implements Factory<TranslateDao> {
  @Override
  public TranslateDao get() {
    throw null;
  }
}
