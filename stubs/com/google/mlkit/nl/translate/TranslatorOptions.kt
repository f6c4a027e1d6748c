// Stand-in for ML Kit's TranslatorOptions, which is not served here. A data class: callers key a
// cache by it.
package com.google.mlkit.nl.translate

data class TranslatorOptions(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = ""
        private var target = ""

        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}
