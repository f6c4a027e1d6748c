/*
 * Entry point installed in FragmentComponent; Hilt_ObOneFragment casts its component to this type
 * and calls injectFragment once, on first attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ObOneFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ObOneFragment_GeneratedInjector {
  void injectFragment(ObOneFragment fragment);
}
