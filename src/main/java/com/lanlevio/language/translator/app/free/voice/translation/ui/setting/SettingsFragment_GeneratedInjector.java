/*
 * Hilt entry point in the fragment component. Hilt_SettingsFragment casts its generated component
 * to this type and calls injectSettingsFragment once when the fragment attaches.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
