package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.camera.camera2.internal.compat.workaround.a_2
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.DeleteFailureListener
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequest
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequestList
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

/**
 * Single contract for stored translations, collections, saved requests and language models;
 * observe and search methods return Flows, the rest are one-shot calls.
 */
interface Repository {
    fun observeHistory(): Flow<List<Translate>>
    /**
     * Element type is nullable, so the flow can carry null when no translation has this id.
     */
    fun observeTranslate(id: Long): Flow<Translate?>
    suspend fun getTranslateById(id: Long): Translate?
    suspend fun insertTranslate(translate: Translate)
    suspend fun deleteTranslateById(id: Long)
    suspend fun deleteTranslations(translations: List<Translate>)
    suspend fun setFavourite(id: Long, isFavourite: Boolean)
    suspend fun clearHistory()

    fun observeCollections(): Flow<List<Collection>>

    fun searchTranslations(query: String): Flow<List<Translate>>
    fun searchCollections(query: String): Flow<List<Collection>>

    suspend fun insertCollection(collection: Collection)
    suspend fun getCollectionById(id: Long): Collection?
    suspend fun deleteCollectionById(id: Long)

    suspend fun insertCollectionTranslateMap(map: CollectionTranslateMap)

    suspend fun saveLanguage(language: Language)
    suspend fun saveTranslationRequest(request: TranslationRequest)
    suspend fun deleteTranslationRequest(request: TranslationRequest)
    suspend fun saveTranslationRequests(requests: TranslationRequestList)


    fun translateText(input: String, callback: a_2, onFailureListener: DeleteFailureListener)
    suspend fun getTargetLanguages(): List<Language>
    suspend fun getSourceLanguages(): List<Language>
    /**
     * Takes both listeners and also returns the Task, so callers may react through either.
     */
    fun downloadLanguageModel(
        languageCode: String,
        isSource: Boolean,
        onSuccess: OnSuccessListener<Any>,
        onFailureListener: OnFailureListener
    ): Task<Any>
    suspend fun exportTranslations(): Serializable
    /**
     * Reports its outcome through the callback rather than a return value, although it suspends.
     */
    suspend fun deleteLanguageModel(language: Language, callback: (Boolean) -> Unit)
}
