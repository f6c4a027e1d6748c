/*
 * Translates a batch of texts with Google Cloud Translate from an explicit source language to a
 * target language, both taken from the request. It returns one Translate per input text, or null
 * when the device is offline or the client call throws. The coroutine scope argument is not used
 * by the body.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.extension.htmlToPlainText
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequestList
import com.google.cloud.translate.Translate.TranslateOption
import kotlinx.coroutines.CoroutineScope

internal class SourceTargetTranslation(
    private val repository: RepositoryImpl,
    private val request: TranslationRequestList
) : suspend (CoroutineScope) -> List<Translate>? {

    /** Implementation SourceTarget of Google Cloud **/
    override suspend operator fun invoke(scope: CoroutineScope): List<Translate>? {
        val list = request.list
        val sourceLanguage = request.sourceId
        val targetLanguage = request.targetId
        // The connectivity state is checked first, so no network call is attempted while offline
        // and the caller gets null.
        return if (repository.connectivityHelper.connectivityState.value) {
            // Any exception from the client is printed and turned into null, so a failed batch
            // produces no partial list.
            val result = try {
                repository.translateClient.translate.translate(
                    list,
                    TranslateOption.sourceLanguage(sourceLanguage),
                    TranslateOption.targetLanguage(targetLanguage)
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
            // Each result is paired with the input text at the same index, and its translated text
            // goes through htmlToPlainText before being stored.
            result?.mapIndexed { index, translation ->
                Translate(
                    sourceLanguage,
                    list[index],
                    targetLanguage,
                    translation.translatedText.htmlToPlainText()
                )
            }
        } else null
    }
}
