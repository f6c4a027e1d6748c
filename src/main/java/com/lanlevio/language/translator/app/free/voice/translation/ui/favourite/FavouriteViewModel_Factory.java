/*
 * Dagger factory type for FavouriteViewModel, carrying scope and qualifier metadata and
 * suppressing unchecked, raw-type and Kotlin-internal warnings; get() is its only member.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  @Override
  public final FavouriteViewModel get() {
    throw null;
  }
}
