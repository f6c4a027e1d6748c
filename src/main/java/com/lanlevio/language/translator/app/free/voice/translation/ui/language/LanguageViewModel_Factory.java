/*
 * Dagger factory type for LanguageViewModel, with empty scope and qualifier metadata and no
 * members.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory {
}
