/*
 * Declares the data-access contract for language lists, translation history, favourites and
 * collections. Paged lists come as Flow<PagingData> of adapter item types, and single records and
 * the language list as plain Flows. Most writes are suspend functions returning Long ids, Ints or
 * nothing. Model download and deletion instead take Play services success and failure listeners,
 * so their outcome arrives through callbacks rather than through suspension.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemCollectionAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemListAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequest
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequestList
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.Flow

/**
 * Single contract for stored translations, collections and language models; paged and observed
 * data come as Flows, the rest are one-shot calls.
 */
interface Repository {
    fun getLanguageList(): Flow<PagingData<ItemListAdapter>>
    fun findLanguageByName(languageName: String): Flow<PagingData<ItemLanguageAdapter>>
    fun getLanguageFlow(): Flow<List<Language>>
    /**
     * Returns nothing, so a caller that needs the updated Language must pass onUpdate.
     */
    suspend fun updateLanguage(language: Language, onUpdate: (Language) -> Unit)
    /**
     * Does not suspend and returns Unit, so success or failure can be seen only through the two
     * listeners; the model should not be assumed gone when the call returns.
     */
    fun deleteLanguage(
        languageId: String,
        onSuccessListener: OnSuccessListener<Any?>,
        onFailureListener: OnFailureListener
    )
    /**
     * Returns the Task as well as taking listeners, so callers can either chain on the Task or
     * rely on the callbacks.
     */
    fun downloadModel(
        languageId: String,
        isSettings: Boolean,
        callbackSettings: OnSuccessListener<Any?>,
        callback: OnFailureListener
    ): Task<Void>
    fun getLanguagesWithRecent(): Flow<PagingData<ItemLanguageAdapter>>
    suspend fun findTranslationById(id: Long): Int
    suspend fun clearHistory()
    suspend fun clearFavourites()
    suspend fun setTranslationFavourite(translateId: Long, isFavourite: Boolean): Int
    suspend fun clearAllTranslations()
    /**
     * downloadOnWifi is fixed when the Flow is created, here and in the history queries, so a
     * changed preference needs a new call to take effect.
     */
    fun getCollections(downloadOnWifi: Boolean): Flow<PagingData<ItemCollectionAdapter>>
    suspend fun deleteAllFromCollection(id: Long)
    suspend fun clearCollection(id: Long)
    suspend fun getCollectionTitle(collectionId: Long): String?
    fun getTranslationFlow(translationId: Long): Flow<Translate?>
    suspend fun insertCollectionTranslation(collection: CollectionTranslateMap): Long
    suspend fun insertCollection(collection: Collection): Long
    suspend fun insertLanguage(language: Language)
    suspend fun insertLanguages(list: List<Language>): List<Long>
    /**
     * Nullable result: callers must handle null as well as an empty list.
     */
    suspend fun getSupportedLanguageList(): List<Language>?
    fun findLanguageByIdFlow(identifire: String?): Flow<Language>
    suspend fun removeFromCollection(id: Long)
    /**
     * Nullable Long: callers must handle a request that yields no id.
     */
    suspend fun fetchTranslationId(request: TranslationRequest): Long?
    suspend fun performBatchTranslation(request: TranslationRequestList): List<Translate?>
    suspend fun performTranslation(request: TranslationRequest): Translate?
    suspend fun insertTranslation(translate: Translate): Long
    fun getFavouriteTranslations(downloadOnWifi: Boolean): Flow<PagingData<ItemHistoryAdapter>>
    fun getAllTranslations(downloadOnWifi: Boolean): Flow<PagingData<ItemHistoryAdapter>>
    fun getTranslationsByCollection(collectionId: Long, downloadOnWifi: Boolean): Flow<PagingData<ItemHistoryAdapter>>
}
