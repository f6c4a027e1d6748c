/*
 * Entry point installed in the fragment component. Hilt_AboutFragment casts its component to this
 * type and calls injectAboutFragment once to fill AboutFragment's fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AboutFragment.class)
public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
