/*
 * Hilt entry point installed in FragmentComponent. Hilt_TranslateFragment casts its component to
 * this interface and calls injectTranslateFragment once, on first attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TranslateFragment_GeneratedInjector {
  void injectTranslateFragment(TranslateFragment translateFragment);
}
