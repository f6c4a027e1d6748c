/*
 * Wraps ML Kit language identification, on-device translation and translation-model queries in
 * suspend functions that turn any exception into null, an empty set or false. The language
 * identifier is built on first use, and translators come from a TranslatorCache keyed by source
 * and target options. Construction registers the instance for activity lifecycle callbacks. When
 * MainActivity is destroyed, the identifier is closed and cleared and the cache is emptied, so
 * later calls build fresh clients.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.extension.htmlToPlainText
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.tasks.await

class MLKitClient(application: Application): Application.ActivityLifecycleCallbacks {
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Read only through languageIdentifierLazy and cleared in onActivityDestroyed, both under the
     * lock on this instance.
     */
    private var languageIdentifier: LanguageIdentifier? = null

    private val languageIdentifierLazy: LanguageIdentifier
        @Synchronized get() = languageIdentifier
            ?: LanguageIdentification.getClient().also { languageIdentifier = it }

    private val rmManagerLazy by lazy {
        RemoteModelManager.getInstance()
    }

    val offlineLanguagesLazy by lazy {
        TranslateLanguage.getAllLanguages()
    }

    private val translatorLazy by lazy { TranslatorCache() }

    suspend fun getDownloadedModelIds(): Set<String> {
        return try {
            // Yields the language codes of downloaded translation models; on failure the empty set
            // cannot be told apart from having no models.
            rmManagerLazy.getDownloadedModels(TranslateRemoteModel::class.java)
                .await()
                .map { it.language }
                .toSet()
        } catch (e: Exception) {
            emptySet()
        }
    }

    suspend fun getLanguageId(text: String): String? {
        return try {
            // Any failure is printed and returned as null.
            languageIdentifierLazy.identifyLanguage(text).await()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun translate(
        query: String,
        source: String,
        target: String
    ): Translate? {
        return try {
            // A new options object is built on every call, and the cache creates a Translator for
            // it on a miss.
            val options = TranslatorOptions.Builder()
                .setTargetLanguage(target)
                .setSourceLanguage(source)
                .build()

            // A null translation gives null, and otherwise the HTML-converted text is wrapped with
            // both language codes.
            translatorLazy[options].translate(query).await()?.let {
                Translate(
                    sourceId = source,
                    source = query,
                    targetId = target,
                    target = it.htmlToPlainText()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun isModelDownloaded(language: String): Boolean {
        // Builds the model descriptor outside the try, and any failure of the check is reported as
        // false.
        val model = TranslateRemoteModel.Builder(language).build()
        return try {
            rmManagerLazy.isModelDownloaded(model).await()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Evicting all closes every cached Translator; the identifier is closed and dropped so
        // the next use builds a new one.
        if (activity is MainActivity) {
            synchronized(this) {
                languageIdentifier?.close()
                languageIdentifier = null
            }
            translatorLazy.evictAll()
        }
    }
}
