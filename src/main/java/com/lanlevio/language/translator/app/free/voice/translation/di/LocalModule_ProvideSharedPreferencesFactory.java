/*
 * Implements Dagger's Factory contract for Android's SharedPreferences; the empty metadata
 * annotations record the binding as unscoped and unqualified.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
