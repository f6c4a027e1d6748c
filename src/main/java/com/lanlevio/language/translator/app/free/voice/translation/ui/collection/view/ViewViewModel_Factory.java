/*
 * Class for ViewViewModel that carries only scope and qualifier metadata annotations and declares
 * no members.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewViewModel_Factory {
}
