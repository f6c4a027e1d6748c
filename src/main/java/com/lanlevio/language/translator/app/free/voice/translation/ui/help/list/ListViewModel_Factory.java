/*
 * Dagger factory class for ListViewModel carrying scope and qualifier metadata; it declares no
 * members and implements no interface.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListViewModel_Factory {
}
