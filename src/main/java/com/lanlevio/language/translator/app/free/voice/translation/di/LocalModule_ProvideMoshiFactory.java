package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideMoshiFactory implements Factory<Moshi> {
  /**
   * The Moshi setup lives in LocalModule.createMoshi(), so change it there, not here.
   */
  @Override
  public Moshi get() {
    return LocalModule.createMoshi();
  }

  public static final class InstanceHolder {
  }
}
