/*
 * Implements ResultViewModel.AssistedFactory, whose single create method takes a long translation
 * id and is declared to return a ResultViewModel.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ResultViewModel_AssistedFactory_Impl implements ResultViewModel.AssistedFactory {
  @Override
  public final ResultViewModel create(long translationId) {
    // Always throws a NullPointerException.
    throw null;
  }
}
