/*
 * Dagger Factory for TranslateViewModel. Its single get method is the only way callers obtain an
 * instance through this factory.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslateViewModel_Factory implements Factory<TranslateViewModel> {
  // Always throws a NullPointerException.
  @Override
  public final TranslateViewModel get() {
    throw null;
  }
}
