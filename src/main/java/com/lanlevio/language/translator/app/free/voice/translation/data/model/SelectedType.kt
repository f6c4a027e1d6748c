/*
 * Two-value enum telling whether the source or the target side is meant.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

enum class SelectedType {
    SOURCE, TARGET
}
