/*
 * Entry point installed in the fragment component. Hilt_ProcessFragment casts its component to
 * this type and calls injectProcessFragment once to fill ProcessFragment's fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ProcessFragment.class)
public interface ProcessFragment_GeneratedInjector {
  void injectProcessFragment(ProcessFragment processFragment);
}
