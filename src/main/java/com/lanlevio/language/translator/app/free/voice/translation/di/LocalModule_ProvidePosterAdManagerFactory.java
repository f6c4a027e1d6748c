/*
 * Implements Dagger's Factory contract for PosterAdManager; the empty metadata annotations record
 * that this binding has neither a scope nor a qualifier attached.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.utils.PosterAdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvidePosterAdManagerFactory implements Factory<PosterAdManager> {
  @Override
  public PosterAdManager get() {
    throw null;
  }
}
