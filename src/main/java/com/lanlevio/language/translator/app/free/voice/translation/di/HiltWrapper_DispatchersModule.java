/*
 * An empty Dagger module wrapper that OriginatingElement links back to DispatchersModule for Hilt.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = DispatchersModule.class
)
public final class HiltWrapper_DispatchersModule {
}
