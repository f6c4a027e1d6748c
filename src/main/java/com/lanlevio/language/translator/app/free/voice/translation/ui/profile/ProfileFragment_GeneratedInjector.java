/*
 * Hilt entry point in FragmentComponent through which Hilt_ProfileFragment injects
 * ProfileFragment, once, on its first attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProfileFragment_GeneratedInjector {
  void injectFragment(ProfileFragment fragment);
}
