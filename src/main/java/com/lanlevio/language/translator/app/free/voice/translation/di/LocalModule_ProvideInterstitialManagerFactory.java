/*
 * Supplies InterstitialManager to Dagger through get(), which builds the object with its
 * no-argument constructor and needs no other bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideInterstitialManagerFactory implements Factory<InterstitialManager> {
  @Override
  public InterstitialManager get() {
    // Returns a new object on every call; the empty ScopeMetadata means this factory reuses no
    // earlier instance.
    return new InterstitialManager();
  }

  public static final class InstanceHolder {
  }
}
