/*
 * Dagger implementation of ListViewModel.AssistedFactory; its create method takes an int
 * articleType and is the class's only member.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListViewModel_AssistedFactory_Impl implements ListViewModel.AssistedFactory {
  @Override
  public final ListViewModel create(int articleType) {
    throw null;
  }
}
