/*
 * Implements ViewViewModel.AssistedFactory, whose create method takes a long id from the caller
 * and declares a ViewViewModel as its result.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ViewViewModel_AssistedFactory_Impl implements ViewViewModel.AssistedFactory {
  @Override
  public final ViewViewModel create(long id) {
    throw null;
  }
}
