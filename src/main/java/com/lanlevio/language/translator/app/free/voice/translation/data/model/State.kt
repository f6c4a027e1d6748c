/*
 * Enum of the offline states a Language can hold in its offlineState field.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

enum class State {
    NONE, AUTO, SUPPORTED, DOWNLOADING, DOWNLOADED
}
