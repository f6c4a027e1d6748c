/*
 * MembersInjector for CollectionFragment whose injectMembers body is empty, so a call through it
 * sets no fields on the fragment it is given.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  @Override
  public void injectMembers(CollectionFragment instance) {
  }
}
