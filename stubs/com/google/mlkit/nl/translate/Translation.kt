// Stand-in for ML Kit's Translation and Translator, which are not served here: translating hands
// on to Debian's apertium (see Apertium); a pair it has no mode for fails the Task.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.mlkit.common.taskOffMain

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions) = Translator(options)
}

class Translator internal constructor(private val options: TranslatorOptions) {
    fun translate(text: String): Task<String> =
        taskOffMain { Apertium.translate(text, options.sourceLanguage, options.targetLanguage) }

    /** Each translation is its own apertium process, so nothing stays open. */
    fun close() {}
}
