/*
 * Dagger factory type registered for HomeViewModel, carrying empty scope and qualifier metadata,
 * so no scope or qualifier applies.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public final HomeViewModel get() {
    throw null;
  }
}
