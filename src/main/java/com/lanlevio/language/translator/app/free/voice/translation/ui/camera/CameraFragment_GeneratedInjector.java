/*
 * Entry point installed in the fragment component. Hilt_CameraFragment casts its component to this
 * interface and calls injectCameraFragment once to fill CameraFragment's fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CameraFragment.class)
public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
