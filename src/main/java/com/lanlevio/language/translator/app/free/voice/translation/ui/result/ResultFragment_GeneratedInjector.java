/*
 * Hilt entry point installed in the fragment component. Hilt_ResultFragment casts its component to
 * this interface and calls injectResultFragment once on attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ResultFragment.class
)
public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
