/*
 * Marker that Hilt's processor reads to aggregate the app's component tree.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}
