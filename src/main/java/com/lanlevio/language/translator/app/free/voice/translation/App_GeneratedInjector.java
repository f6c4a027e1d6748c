/*
 * Entry point installed in the singleton component. SingletonC implements it, so Hilt_App.onCreate
 * can cast its generated component here and inject App.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = App.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
    void inject(App app);
}
