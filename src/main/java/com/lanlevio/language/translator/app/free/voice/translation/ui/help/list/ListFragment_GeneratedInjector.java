/*
 * Hilt entry point installed in the fragment component; Hilt_ListFragment casts its component to
 * this interface and calls injectListFragment, passing itself cast to ListFragment.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ListFragment.class
)
public interface ListFragment_GeneratedInjector {
  void injectListFragment(ListFragment listFragment);
}
