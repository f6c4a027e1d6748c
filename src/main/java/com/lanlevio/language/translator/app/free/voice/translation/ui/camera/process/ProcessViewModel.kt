/*
 * Drives the camera processing screen. It turns the stored source and target language codes into
 * language objects, translates each list of recognized lines posted to linesLiveData, and pairs
 * the source language with the latest captured bitmap. Lines and bitmaps come in through
 * MutableLiveData and are read as flows. Each result stream is shared eagerly in viewModelScope,
 * so it starts collecting as soon as the view model is built. Translation reads the bindable
 * source and target properties, which hold the default languages until the stored codes resolve.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.graphics.Bitmap
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequestList
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class ProcessViewModel @Inject constructor(
    private val repository: RepositoryImpl,
    dataStoreManager: DataStoreManager
) : BindingViewModel() {

    /**
     * Starts collecting at once and keeps no replay, so a collector that subscribes late misses
     * values that were already emitted.
     */
    private fun <T> Flow<T>.toSharedFlow(): SharedFlow<T> =
        this.shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * flatMapLatest cancels the lookup for the previous code whenever the stored code changes,
     * then follows the new language's flow.
     */
    val sourceLanguage = dataStoreManager.observe(LanguageFragment.sourceLanguageKey)
        .flatMapLatest { code ->
            // "auto" stands for automatic language detection
            if (code == "auto") {
                flowOf(AUTO_LANGUAGE)
            } else repository.findLanguageByIdFlow(code)
        }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        // Replays the latest language: sourceAndBitmap's combine subscribes later and must not miss it.
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * There is no auto case here, so every stored code goes through the repository lookup.
     */
    val targetLanguage = dataStoreManager.observe(LanguageFragment.targetLanguageKey)
        .flatMapLatest { code ->
            repository.findLanguageByIdFlow(code)
        }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .toSharedFlow()

    /**
     * Posting a new list cancels any translation still running for the previous list, because
     * translatedLines uses flatMapLatest.
     */
    val linesLiveData = MutableLiveData<List<TranslatedLine>>()
    val lines = linesLiveData.asFlow()

    val translatedLines = lines
        .flatMapLatest { newLines ->
            val isBothDownloaded =
                source.offlineState == State.DOWNLOADED && target.offlineState == State.DOWNLOADED

            val tRequest = withContext(Dispatchers.Default) {
                newLines.map { it.text }
            }

            val request = TranslationRequestList(
                tRequest,
                source.languageId,
                target.languageId,
                isBothDownloaded,
                source.offlineState
            )

            // A thrown exception and a null repository result both end as a null emission. zip
            // stops at the shorter list: 3 lines with 2 results give 2 TranslatedLines. A missing
            // target becomes an empty string but keeps its line's rect.
            val translatedLines = try {
                withContext(Dispatchers.IO) {
                    repository.performBatchTranslation(request)
                }?.let {
                    withContext(Dispatchers.Default) {
                        it.zip(newLines) { translatedLine, line ->
                            TranslatedLine(translatedLine?.target ?: "", line.rect)
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
            flowOf(translatedLines)
        }
        .flowOn(Dispatchers.IO)
        .toSharedFlow()

    val bitmapLiveData = MutableLiveData<Bitmap>()
    val bitmapFlow = bitmapLiveData.asFlow()

    /**
     * combine pairs the latest language with the latest bitmap once both have arrived, and emits
     * again whenever either changes.
     */
    val sourceAndBitmap = sourceLanguage.combine(bitmapFlow) { language, bitmap ->
        language to bitmap
    }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .toSharedFlow()

    /**
     * Reads DEFAULT_SOURCE_LANGUAGE until sourceLanguage first emits.
     */
    @get:Bindable
    val source by sourceLanguage.asBindingProperty(viewModelScope, DEFAULT_SOURCE_LANGUAGE)

    @get:Bindable
    val target by targetLanguage.asBindingProperty(viewModelScope, DEFAULT_TARGET_LANGUAGE)

    /**
     * Stays null until the first bitmap is posted to bitmapLiveData.
     */
    @get:Bindable
    val bitmap by bitmapFlow.asBindingProperty(viewModelScope, null)

}
