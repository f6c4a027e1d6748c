/*
 * Holds up to three ML Kit translators in an LRU cache keyed by their options, creating a client
 * on a miss and closing each one as it leaves.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.client

import android.util.LruCache
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

class TranslatorCache : LruCache<TranslatorOptions, Translator>(3) {
    override fun entryRemoved(
        evicted: Boolean,
        key: TranslatorOptions,
        oldValue: Translator,
        newValue: Translator?) {
        // This runs on eviction and on explicit removal or evictAll, so no dropped translator
        // stays open.
        oldValue.close()
    }

    override fun create(key: TranslatorOptions): Translator {
        return Translation.getClient(key)
    }
}
