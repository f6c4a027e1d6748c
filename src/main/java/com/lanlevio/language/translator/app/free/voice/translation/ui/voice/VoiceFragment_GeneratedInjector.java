/*
 * Hilt entry point installed in FragmentComponent. Hilt_VoiceFragment casts its component to this
 * interface and calls injectVoiceFragment once, on first attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceFragment_GeneratedInjector {
  void injectVoiceFragment(VoiceFragment voiceFragment);
}
