/*
 * Implements Dagger's Factory contract for NativeAdManager; ScopeMetadata and QualifierMetadata
 * are left empty, recording the binding as unscoped and without a qualifier.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideNativeAdManagerFactory implements Factory<NativeAdManager> {
  @Override
  public NativeAdManager get() {
    throw null;
  }
}
