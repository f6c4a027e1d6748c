/*
 * Factory type through which a Dagger graph asks for CollectionViewModel instances via get(); its
 * scope and qualifier metadata annotations carry no values.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  @Override
  public final CollectionViewModel get() {
    throw null;
  }
}
