/*
 * Entry point for ObThreeFragment installed in FragmentComponent; Hilt_ObThreeFragment casts its
 * component to this interface and calls injectFragment on the first attach, through either
 * onAttach overload.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ObThreeFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ObThreeFragment_GeneratedInjector {
  // Takes the fragment instance whose fields are filled.
  void injectFragment(ObThreeFragment obThreeFragment);
}
