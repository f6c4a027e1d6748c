package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.lanlevio.language.translator.app.free.voice.translation.data.client.DictionaryClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.LocalClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.MLKitClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.TranslateClient
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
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
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class RepositoryImpl(
    private val localClient: LocalClient,
    private val mlKitClient: MLKitClient,
    private val translateClient: TranslateClient,
    dictionaryClient: DictionaryClient,
    private val connectivityHelper: ConnectivityHelper,
    private val dispatcher: CoroutineDispatcher
) : Repository {

    /**
     * Remote languages start with 0L and State.NONE. The list is presized to the input size.
     */
    fun List<CloudLanguage>.getLanguages(): ArrayList<Language> {
        val languages = ArrayList<Language>(this.size)
        forEach {
            languages.add(Language(it.code, it.name, 0L, State.NONE))
        }
        return languages
    }

    override fun getLanguageList(): Flow<PagingData<Language>> =
        Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
            localClient.languageDao.getAll()
        }.flow.flatMapLatest { pagingData -> flowOf(pagingData) }.flowOn(dispatcher)

    override fun findLanguageByName(languageName: String): Flow<PagingData<Language>> = Pager(
        PagingConfig(
            pageSize = 15,
            enablePlaceholders = false
        )
    ) {
        localClient.languageDao.findByName(languageName)
    }.flow.flatMapLatest { pagingData -> flowOf(pagingData) }.flowOn(dispatcher)

    fun getLanguageFlow() = localClient.languageDao.getLanguageFlow()

    /**
     * onUpdate receives whatever the DAO update returns, which is why it is typed Any.
     */
    override suspend fun updateLanguage(language: Language, onUpdate: (Any) -> Unit) {
        localClient.languageDao.update(language).also(onUpdate)
    }

    override fun deleteModel(
        languageId: String,
        onSuccessListener: OnSuccessListener<Any>,
        onFailureListener: OnFailureListener
    ) {
        val langCode = TranslateRemoteModel.Builder(languageId).build()
        // An exception thrown while building the task is only printed. In that case neither
        // listener is called.
        try {
            mlKitClient.rmManagerLazy.value
                .deleteDownloadedModel(langCode)
                .addOnSuccessListener(onSuccessListener)
                .addOnFailureListener(onFailureListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun downloadModel(
        languageId: String,
        downloadViaWifi: Boolean,
        onSuccessListener: OnSuccessListener<Any>,
        onFailureListener: OnFailureListener
    ): Task<Void> {
        val langCode = TranslateRemoteModel.Builder(languageId).build()
        val conditions = DownloadConditions.Builder()
        // Without the Wi-Fi flag, no download condition is set at all.
        if (downloadViaWifi) {
            conditions.requireWifi()
        }
        return mlKitClient.rmManagerLazy.value
            .download(langCode, conditions.build())
            .addOnSuccessListener(onSuccessListener)
            .addOnFailureListener(onFailureListener)
    }

    override fun findLanguagesWithRecent(): Flow<PagingData<Language>> =
        Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
            localClient.languageDao.findRecent()
        }.flow.flatMapLatest { pagingData -> flowOf(pagingData) }.flowOn(dispatcher)

    override suspend fun findTranslationById(id: Long) = localClient.translateDao.findById(id)

    override suspend fun clearHistory() {
        localClient.translateDao.clearHistory()
    }

    override suspend fun clearFavourites() {
        localClient.translateDao.clearFavourites()
    }

    /**
     * Sets the favourite flag on translation id and returns the DAO result.
     */
    override suspend fun getLanguageId(id: Long, favourite: Boolean) =
        localClient.translateDao.updateFavourite(id, favourite)

    override suspend fun clearAllTranslations() {
        localClient.collectionDao.clearAll()
    }

    /**
     * mapLatest drops the mapping of an older PagingData when a newer one arrives. apply sets
     * isSelectable on the loaded item itself, and it is reapplied on every emission.
     */
    fun getCollections(downloadOnWifi: Boolean): Flow<PagingData<Collection>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.collectionDao.getAll()
        }.flow.mapLatest { pagingData ->
            pagingData.map { collection -> collection.apply { isSelectable = downloadOnWifi } }
        }.flowOn(dispatcher)

    override suspend fun deleteCollection(id: Long) = localClient.collectionDao.delete(id)

    override suspend fun clearCollection(id: Long) {
        localClient.collectionDao.clear(id)
    }

    override fun getTranslationFlow(id: Long): Flow<Translate?> = localClient.translateDao.findByIdFlow(id)

    override suspend fun insertCollectionTranslation(collection: CollectionTranslateMap) =
        localClient.collectionDao.insertTranslationMap(collection)

    override suspend fun insertCollection(collection: Collection) =
        localClient.collectionDao.insert(collection)

    override suspend fun insertLanguage(language: Language) {
        localClient.languageDao.insert(language)
    }

    override suspend fun insertLanguages(list: List<Language>) =
        localClient.languageDao.insertAll(list)

    /**
     * Returns null when offline or when the remote call throws. Callers can therefore tell
     * "unavailable" apart from an empty list.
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
     * Null emissions are dropped, so the flow emits nothing while no row matches the identifier.
     */
    override fun findLanguageByIdFlow(identifire: String) =
        localClient.languageDao.findByIdFlow(identifire).mapNotNull { it }.flowOn(dispatcher)

    override suspend fun removeFromCollection(id: Long) {
        localClient.collectionDao.removeTranslation(id)
    }

    suspend fun findTranslation(request: TranslationRequest): Long? {
        // A non-auto source matches rows stored under the plain code and under "auto-<code>", so a
        // text first detected automatically is reused once its language is chosen by hand.
        val translation = if (request.sourceCode != AUTO) {
            localClient.translateDao.findIdByLanguages(
                listOf(request.sourceCode, AUTO + "-" + request.sourceCode),
                request.sourceText,
                request.targetCode
            )
        } else {
            // Fall back to identifying the source language when no auto-detected entry exists
            localClient.translateDao.findIdByText(request.sourceText, request.targetCode)
                ?: mlKitClient.getLanguageId(request.sourceText)?.let { code ->
                    if (code != ERROR) {
                        // This returns from findTranslation directly. An identified language is
                        // looked up by that code, and "und" means identification failed, so the
                        // lookup is skipped and the result is null.
                        return localClient.translateDao.findIdByLanguage(code, request.sourceText, request.targetCode)
                    }
                    null
                }
        }
        return translation
    }

    /**
     * The local store is checked first, so the same text and language pair is translated and
     * inserted only once. The result is null when there is no stored row and translation also
     * yields nothing.
     */
    override suspend fun fetchTranslationId(request: TranslationRequest): Long? {
        val translationId = findTranslation(request)
        if (translationId != null) {
            return translationId
        }
        val translate = performTranslation(request) ?: return null
        return insertTranslation(translate)
    }

    /**
     * Every branch translates on the device through ML Kit on the dispatcher. The result has one
     * entry per input text, in the same order.
     */
    override suspend fun performTranslation(request: TranslationRequestList): List<Translate?> {
        return when {
            request.favourite -> withContext(dispatcher) {
                translateMLKIT(
                    list = request.texts,
                    source = request.sourceCode,
                    target = request.code
                )
            }

            request.state == State.AUTO -> withContext(dispatcher) {
                translateMLKIT(
                    list = request.texts,
                    source = request.sourceCode,
                    target = request.code
                )
            }

            else -> withContext(dispatcher) {
                translateMLKIT(
                    list = request.texts,
                    source = request.sourceCode,
                    target = request.code
                )
            }
        }
    }

    /**
     * Texts are translated one at a time, in list order. An empty list gives an empty result
     * without any ML Kit call.
     */
    suspend fun translateMLKIT(
        list: List<String>,
        source: String,
        target: String
    ): List<Translate?> = list.map { text ->
            mlKitClient.translate2(
                text = text,
                sourceCode = source,
                target = target
            )
        }


    /**
     * The favourite check comes before the state check, so a favourite request always goes to ML
     * Kit even when its state is not AUTO. Only non-favourite, non-AUTO requests reach
     * translateClient.
     */
    override suspend fun performTranslation(request: TranslationRequest): Translate? {
        if (request.favourite) {
            return withContext(dispatcher) {
                mlKitClient.translate2(
                    text = request.sourceText,
                    request.sourceCode,
                    request.targetCode
                )
            }
        }
        return when {
            request.state == State.AUTO -> {
                withContext(dispatcher) {
                    mlKitClient.translate2(
                        text = request.sourceText,
                        sourceCode = request.sourceCode,
                        target = request.targetCode
                    )
                }
            }
            else -> {
                withContext(dispatcher) {
                    translateClient.translate(
                        text = request.sourceText, request.sourceCode, request.targetCode
                    )
                }
            }
        }
    }

    override suspend fun insertTranslation(translate: Translate): Long {
        return localClient.translateDao.insert(translate)

    }

    fun getFavouriteTranslations(downloadOnWifi: Boolean): Flow<PagingData<Translate>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.translateDao.getFavourites()
        }.flow.mapLatest { pagingData ->
            pagingData.map { translate -> translate.apply { isSelectable = downloadOnWifi } }
        }.flowOn(dispatcher)

    fun getAllTranslation(downloadOnWifi: Boolean): Flow<PagingData<Translate>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.translateDao.getAll()
        }.flow.mapLatest { pagingData ->
            pagingData.map { translate -> translate.apply { isSelectable = downloadOnWifi } }
        }.flowOn(dispatcher)

    fun getTranslationsByCollection(collectionId: Long, downloadOnWifi: Boolean): Flow<PagingData<Translate>> =
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) {
            localClient.translateDao.getByCollection(collectionId)
        }.flow.mapLatest { pagingData ->
            pagingData.map { translate -> translate.apply { isSelectable = downloadOnWifi } }
        }.flowOn(dispatcher)

    companion object {
        // Also used as the "auto-" prefix of source codes stored for auto-detected translations.
        private const val AUTO = "auto"

        // Language tag returned when the source language can't be identified
        private const val ERROR = "und"
    }
}
