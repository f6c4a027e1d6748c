/*
 * Hilt's code generation ties this empty Dagger module to LocalModule through OriginatingElement.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = LocalModule.class
)
public final class HiltWrapper_LocalModule {
}
