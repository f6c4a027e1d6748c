/*
 * Moves the app's language, translation, history and collection data between the DAOs on
 * localClient, ML Kit model management and translation, and a cloud translate client. Paged lists
 * wrap a DAO paging source in a Pager, map each PagingData into adapter rows with a transform
 * object, and run on dispatcher through flowOn. A translation request first looks for a stored
 * result through findTranslation. If none exists, performTranslation picks ML Kit or the cloud
 * path from the offline flag and source state, and insertTranslation stores the result. Model
 * download and deletion go through RemoteModelManager tasks, which report back through the
 * caller's listeners.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanlevio.language.translator.app.free.voice.translation.data.client.DictionaryClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.LocalClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.MLKitClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.TranslateClient
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemCollectionAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemListAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequest
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequestList
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.cloud.translate.Language as CloudLanguage
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * Every DAO call goes through localClient's languageDao, translateDao or collectionDao. The
 * internal properties are visible across the module, while dictionaryClient is only a constructor
 * parameter, not a stored property.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RepositoryImpl(
    internal val localClient: LocalClient,
    internal val mlKitClient: MLKitClient,
    internal val translateClient: TranslateClient,
    dictionaryClient: DictionaryClient,
    internal val connectivityHelper: ConnectivityHelper,
    internal val dispatcher: CoroutineDispatcher
) : Repository {

    /**
     * Converts cloud languages into local Language rows, keeping code and name and starting each
     * at 0L with State.NONE. The list is presized to the input, so an empty input gives an empty
     * list.
     */
    fun List<CloudLanguage>.getLanguages(): ArrayList<Language> {
        val languages = ArrayList<Language>(this.size)
        forEach {
            languages.add(Language(it.code, it.name, 0L, State.NONE))
        }
        return languages
    }

    /**
     * Pages downloaded languages 15 at a time without placeholders. transformLatest cancels the
     * transform of an older PagingData as soon as a newer one is emitted, and flowOn runs the
     * paging source and the transform on dispatcher.
     */
    override fun getLanguageList(): Flow<PagingData<ItemListAdapter>> =
        Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
            localClient.languageDao.getDownloadedPaged()
        }.flow.transformLatest(LanguageListFlatMap(this)).flowOn(dispatcher)

    /**
     * Same paging setup as getLanguageList, but the source is filtered by languageName and the
     * rows are built by FindLanguageByNameTransform, which is given this repository.
     */
    override fun findLanguageByName(languageName: String): Flow<PagingData<ItemLanguageAdapter>> = Pager(
        PagingConfig(
            pageSize = 15,
            enablePlaceholders = false
        )
    ) {
        localClient.languageDao.getPagedByName(languageName)
    }.flow.transformLatest(FindLanguageByNameTransform(this)).flowOn(dispatcher)

    /**
     * Unlike the paged lists, no flowOn(dispatcher) is applied to this DAO stream.
     */
    override fun getLanguageFlow() = localClient.languageDao.observeLanguages()

    /**
     * onUpdate receives the language once the DAO update has returned.
     */
    override suspend fun updateLanguage(language: Language, onUpdate: (Language) -> Unit) {
        localClient.languageDao.updateLanguage(language).also { onUpdate(language) }
    }

    override fun deleteLanguage(
        languageId: String,
        onSuccessListener: OnSuccessListener<Any?>,
        onFailureListener: OnFailureListener
    ) {
        // The language id is wrapped in a TranslateRemoteModel so the model manager can look up
        // the downloaded model for it.
        val langCode = TranslateRemoteModel.Builder(languageId).build()
        // The catch only covers exceptions thrown while building or starting the task; a deletion
        // that fails later is reported to onFailureListener instead.
        try {
            RemoteModelManager.getInstance()
                .deleteDownloadedModel(langCode)
                .addOnSuccessListener(onSuccessListener)
                .addOnFailureListener(onFailureListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun downloadModel(
        languageId: String,
        isSettings: Boolean,
        callbackSettings: OnSuccessListener<Any?>,
        callback: OnFailureListener
    ): Task<Void> {
        val langCode = TranslateRemoteModel.Builder(languageId).build()
        val conditions = DownloadConditions.Builder()
        // With isSettings set, the download waits for Wi-Fi; otherwise no download condition is
        // added.
        if (isSettings) {
            conditions.requireWifi()
        }
        // Returns the download task itself, with both listeners already attached.
        return RemoteModelManager.getInstance()
            .download(langCode, conditions.build())
            .addOnSuccessListener(callbackSettings)
            .addOnFailureListener(callback)
    }

    /**
     * Paged list of all languages, built by FindLanguagesWithRecentTransform from 15-row pages on
     * dispatcher.
     */
    override fun getLanguagesWithRecent(): Flow<PagingData<ItemLanguageAdapter>> =
        Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
            localClient.languageDao.getPagedLanguages()
        }.flow.transformLatest(FindLanguagesWithRecentTransform(this)).flowOn(dispatcher)

    override suspend fun findTranslationById(id: Long) = localClient.translateDao.deleteById(id)

    override suspend fun clearHistory() {
        localClient.translateDao.clearHistory()
    }

    override suspend fun clearFavourites() {
        localClient.translateDao.deleteAll()
    }

    override suspend fun setTranslationFavourite(translateId: Long, isFavourite: Boolean) =
        localClient.translateDao.setFavourite(translateId, isFavourite)

    override suspend fun clearAllTranslations() {
        localClient.collectionDao.deleteAll()
    }

    /**
     * mapLatest drops the mapping of an older PagingData when a newer one arrives. The transform
     * wraps each loaded collection as a row and, unless downloadOnWifi (the premium flag) is set,
     * puts banner rows among them; it is reapplied on every emission.
     */
    override fun getCollections(downloadOnWifi: Boolean): Flow<PagingData<ItemCollectionAdapter>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.collectionDao.getAllPaged()
        }.flow.mapLatest(CollectionsPagingTransform(downloadOnWifi)).flowOn(dispatcher)

    override suspend fun deleteAllFromCollection(id: Long) = localClient.collectionDao.clearTranslations(id)

    override suspend fun clearCollection(id: Long) {
        localClient.collectionDao.deleteById(id)
    }

    /**
     * Gives null when no collection has this id, since the DAO result is nullable.
     */
    override suspend fun getCollectionTitle(collectionId: Long): String? =
        localClient.collectionDao.getById(collectionId)?.name

    override fun getTranslationFlow(translationId: Long): Flow<Translate?> = localClient.translateDao.observeById(translationId)

    override suspend fun insertCollectionTranslation(collection: CollectionTranslateMap) =
        localClient.collectionDao.insertTranslateMap(collection)

    override suspend fun insertCollection(collection: Collection) =
        localClient.collectionDao.insertCollection(collection)

    override suspend fun insertLanguage(language: Language) {
        localClient.languageDao.insertLanguage(language)
    }

    override suspend fun insertLanguages(list: List<Language>) =
        localClient.languageDao.insertAll(list)

    /**
     * Only asks the cloud client when connectivityState currently reads true. Otherwise, or if
     * listing throws, the result is null rather than an empty list.
     */
    override suspend fun getSupportedLanguageList(): List<Language>? {
        return if (connectivityHelper.connectivityState.value) {
            val languages = try {
                translateClient.translate.listSupportedLanguages()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
            languages?.getLanguages()
        } else null
    }

    /**
     * Wraps the DAO's stream for this id in MappedLanguageFlow, passing the repository along, and
     * runs it on dispatcher.
     */
    override fun findLanguageByIdFlow(identifire: String?): Flow<Language> =
        MappedLanguageFlow(localClient.languageDao.observeById(identifire), this).flowOn(dispatcher)

    override suspend fun removeFromCollection(id: Long) {
        localClient.collectionDao.clearTranslations(id)
    }

    /**
     * Looks up the id of an already stored translation for the request without translating
     * anything.
     */
    suspend fun findTranslation(request: TranslationRequest): Long? {
        // For a fixed source such as "de", rows stored under either "de" or "auto-de" match the
        // same text and target.
        val translation = if (request.sourceId != AUTO) {
            localClient.translateDao.findIdBySourceAndTarget(
                listOf(request.sourceId, AUTO + "-" + request.sourceId),
                request.text,
                request.targetId
            )
        } else {
            // Fall back to identifying the source language when no auto-detected entry exists
            localClient.translateDao.findByLanguages(request.text, request.targetId)
                ?: mlKitClient.getLanguageId(request.text)?.let { code ->
                    if (code != ERROR) {
                        // This return leaves findTranslation directly from inside the inline let,
                        // so the source-specific lookup, match or null, is the final answer.
                        return localClient.translateDao.findByLanguagesAndSource(code, request.text, request.targetId)
                    }
                    // Reached only when the identified tag is ERROR, so no source-specific lookup
                    // is tried.
                    null
                }
        }
        return translation
    }

    /**
     * Checks for a stored result first, then translates and saves; a null translation saves
     * nothing and returns null. Example: a repeated request returns the old row id and makes no ML
     * Kit or cloud call.
     */
    override suspend fun fetchTranslationId(request: TranslationRequest): Long? {
        val translationId = findTranslation(request)
        if (translationId != null) {
            return translationId
        }
        val translate = performTranslation(request) ?: return null
        return insertTranslation(translate)
    }

    override suspend fun performBatchTranslation(request: TranslationRequestList): List<Translate?> {
        // Every branch runs translateMLKIT on dispatcher with the request's own source and target.
        // The list is therefore translated by ML Kit whatever isOffline and sourceOfflineState
        // hold.
        return when {
            request.isOffline -> withContext(dispatcher) {
                translateMLKIT(
                    list = request.list,
                    source = request.sourceId,
                    target = request.targetId
                )
            }

            request.sourceOfflineState == State.AUTO -> withContext(dispatcher) {
                translateMLKIT(
                    list = request.list,
                    source = request.sourceId,
                    target = request.targetId
                )
            }

            else -> withContext(dispatcher) {
                translateMLKIT(
                    list = request.list,
                    source = request.sourceId,
                    target = request.targetId
                )
            }
        }
    }

    /**
     * Translates each string one after another, keeping input order, so the output has one entry
     * per input, possibly null. An empty list makes no ML Kit call.
     */
    suspend fun translateMLKIT(
        list: List<String>,
        source: String,
        target: String
    ): List<Translate?> = list.map { text ->
            mlKitClient.translate(
                query = text,
                source = source,
                target = target
            )
        }


    /**
     * The offline check comes before the state check, so an offline request always goes to ML
     * Kit even when its state is not AUTO. Only online, non-AUTO requests reach translateClient,
     * through SourceTargetTranslation, which gives null when offline or when the call fails.
     */
    override suspend fun performTranslation(request: TranslationRequest): Translate? {
        if (request.isOffline) {
            return withContext(dispatcher) {
                mlKitClient.translate(
                    query = request.text,
                    request.sourceId,
                    request.targetId
                )
            }
        }
        return when {
            request.sourceOfflineState == State.AUTO -> {
                withContext(dispatcher) {
                    // When ML Kit gives no language, the request's own sourceId is used as the
                    // source.
                    mlKitClient.translate(
                        query = request.text,
                        source = mlKitClient.getLanguageId(request.text) ?: request.sourceId,
                        target = request.targetId
                    )
                }
            }
            else -> {
                withContext(dispatcher) {
                    // The single text is wrapped in a one-item TranslationRequestList and run with
                    // this coroutine scope, and its first result is taken. An empty or null result
                    // list yields null.
                    SourceTargetTranslation(
                        this@RepositoryImpl,
                        TranslationRequestList(listOf(request.text), request.sourceId, request.targetId, request.isOffline, request.sourceOfflineState)
                    ).invoke(this)?.firstOrNull()
                }
            }
        }
    }

    /**
     * Returns the id the DAO gives for the inserted row, which fetchTranslationId hands back to
     * its callers.
     */
    override suspend fun insertTranslation(translate: Translate): Long {
        return localClient.translateDao.insert(translate)

    }

    /**
     * The first load asks for 30 rows, two pages of 15, and later loads fetch 15 each;
     * placeholders stay at Paging's default.
     */
    override fun getFavouriteTranslations(downloadOnWifi: Boolean): Flow<PagingData<ItemHistoryAdapter>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.translateDao.getPagedHistory()
        }.flow.mapLatest(FavouriteTranslationsPagingTransform(downloadOnWifi)).flowOn(dispatcher)

    override fun getAllTranslations(downloadOnWifi: Boolean): Flow<PagingData<ItemHistoryAdapter>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.translateDao.getAllPaged()
        }.flow.mapLatest(AllTranslationsPagingTransform(downloadOnWifi)).flowOn(dispatcher)

    /**
     * Reuses AllTranslationsPagingTransform, so a collection's translations become rows the same
     * way as the full list.
     */
    override fun getTranslationsByCollection(collectionId: Long, downloadOnWifi: Boolean): Flow<PagingData<ItemHistoryAdapter>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.collectionDao.getPagedTranslations(collectionId)
        }.flow.mapLatest(AllTranslationsPagingTransform(downloadOnWifi)).flowOn(dispatcher)

    companion object {
        // Source id that asks for detection; findTranslation also uses it as a prefix, as in
        // "auto-de".
        private const val AUTO = "auto"

        // Language tag returned when the source language can't be identified
        private const val ERROR = "und"
    }
}
