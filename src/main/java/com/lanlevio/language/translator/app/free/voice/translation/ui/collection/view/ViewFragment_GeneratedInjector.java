/*
 * Entry-point interface installed in the fragment component; Hilt_ViewFragment casts its component
 * to it and calls injectViewFragment once during attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewFragment_GeneratedInjector {
  void injectViewFragment(ViewFragment viewFragment);
}
