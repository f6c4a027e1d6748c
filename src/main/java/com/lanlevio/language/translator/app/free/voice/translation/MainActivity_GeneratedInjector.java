package com.lanlevio.language.translator.app.free.voice.translation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ActivityC implements this, so Hilt_MainActivity$1 can cast its component here.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MainActivity_GeneratedInjector {
    void inject(MainActivity mainActivity);
}
