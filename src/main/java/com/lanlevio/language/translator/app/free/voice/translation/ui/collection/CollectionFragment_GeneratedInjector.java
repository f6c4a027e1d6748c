/*
 * Entry-point interface installed in the fragment component; Hilt_CollectionFragment casts its
 * component to this type during onAttach and calls injectCollectionFragment at most once per
 * fragment instance.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
