/*
 * Dagger implementation of LanguageViewModel.AssistedFactory, whose create method takes a
 * SelectedType supplied at call time.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LanguageViewModel_AssistedFactory_Impl implements LanguageViewModel.AssistedFactory {
  /**
   * selectedType is the assisted argument, which the caller passes in rather than the dependency
   * graph.
   */
  @Override
  public final LanguageViewModel create(SelectedType selectedType) {
    throw null;
  }
}
