// Stand-in for ML Kit's TranslateRemoteModel, which is not served here: names a language for
// RemoteModelManager.
package com.google.mlkit.nl.translate

import com.google.mlkit.common.model.RemoteModel

class TranslateRemoteModel private constructor(val language: String) : RemoteModel() {
    class Builder(private val language: String) {
        fun build() = TranslateRemoteModel(language)
    }
}
