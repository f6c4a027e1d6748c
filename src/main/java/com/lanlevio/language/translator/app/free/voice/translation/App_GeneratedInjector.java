package com.lanlevio.language.translator.app.free.voice.translation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * SingletonC implements this, which lets Hilt_App cast its component here.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface App_GeneratedInjector {
    void inject(App app);
}
