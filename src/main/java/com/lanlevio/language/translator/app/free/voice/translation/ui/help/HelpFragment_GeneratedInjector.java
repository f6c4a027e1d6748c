/*
 * Hilt entry point installed in the fragment component; Hilt_HelpFragment casts its generated
 * component to this interface and calls injectHelpFragment on the first attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = HelpFragment.class
)
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
