// Stand-in for ML Kit language identification, which is not served here: hands on to the served
// optimaize language-detector; "und" when it is less than even odds sure (its own default, 0.9999,
// leaves most short texts undetermined).
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.mlkit.common.taskOffMain
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader

object LanguageIdentification {
    @JvmStatic
    fun getClient() = LanguageIdentifier()
}

class LanguageIdentifier internal constructor() {
    @Volatile
    private var closed = false

    /** Fails once the identifier is closed, as ML Kit's does. */
    fun identifyLanguage(text: String): Task<String> =
        taskOffMain { check(!closed) { "LanguageIdentifier is closed" }; detector.detect(text).orNull()?.language ?: "und" }

    /** The detector is shared; closing marks this client unusable. */
    fun close() {
        closed = true
    }

    private companion object {
        val detector by lazy {
            LanguageDetectorBuilder.create(NgramExtractors.standard())
                .withProfiles(LanguageProfileReader().readAllBuiltIn())
                .minimalConfidence(0.5).build()
        }
    }
}
