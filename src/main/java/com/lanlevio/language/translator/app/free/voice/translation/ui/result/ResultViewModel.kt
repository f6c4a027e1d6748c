/*
 * Backs the translation result screen by turning stored language choices and one translation
 * record into bindable UI state. Source and target ids are read from DataStore and resolved to
 * languages, then combined with a retry toggle. Each distinct combination either reloads the
 * record for translationId, when no text is set, or requests a new translation for the current
 * text. Every result passes through prepare, which adjusts its source id, feeds text and ids back
 * into the state flows and sets progress and message. All flows are shared eagerly in
 * viewModelScope with a replay of one, so they start collecting as soon as the ViewModel is built.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import com.skydoves.bindables.bindingProperty
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * translationId is supplied at creation through AssistedFactory; the other dependencies come from
 * the injection graph.
 */
class ResultViewModel @AssistedInject constructor(
    @Assisted val translationId: Long,
    private val repositoryImpl: RepositoryImpl,
    private val dataStoreManager: DataStoreManager,
    private val connectivityHelper: ConnectivityHelper
) : BindingViewModel() {

    /**
     * Exposes the injected implementation only through the Repository interface.
     */
    private val repository: Repository
        get() = repositoryImpl

    // 进度状态：加载中 / 完成 / 错误
    enum class Progress { LOADING, DONE, ERROR }

    // region Flows（状态流）

    val progressState = MutableStateFlow(Progress.LOADING)      // 当前状态
    /**
     * Changed only by retry; its value is irrelevant, and only a change matters, because it makes
     * the combined triple differ.
     */
    private val swapState = MutableStateFlow(false)                     // 是否交换语言
    /**
     * Null means load the stored translation by translationId; non-null means translate this text.
     * It is written by handleTranslationSwap and by prepare.
     */
    private val textState = MutableStateFlow<String?>(null)             // 当前要翻译的文本
    /**
     * Written both here from DataStore and by prepare, so it can hold a composite form such as
     * "auto-en" that never reaches DataStore.
     */
    private val sourceIdState = MutableStateFlow<String?>(null)         // 当前源语言 ID 状态
    private val targetIdState = MutableStateFlow<String?>(null)         // 当前目标语言 ID 状态

    // 源语言 Flow（从 DataStore 中监听）
    private val sourceLanguageFlow = dataStoreManager.observe(LanguageFragment.sourceLanguageKey)
        .flatMapLatest { id ->
            Timber.d("readValue source $id")
            sourceIdState.value = id
            // "auto" maps to the AUTO_LANGUAGE constant instead of a repository lookup.
            if (id == "auto") {
                flowOf(AUTO_LANGUAGE)
            } else {
                repository.findLanguageByIdFlow(id)
            }
        }
        .flowOn(Dispatchers.IO)
        .shareInScope()

    // 目标语言 Flow
    private val targetLanguageFlow = dataStoreManager.observe(LanguageFragment.targetLanguageKey)
        .flatMapLatest {
            Timber.d("readValue target $it")
            targetIdState.value = it
            repository.findLanguageByIdFlow(it)
        }
        .flowOn(Dispatchers.IO)
        .shareInScope()

    /**
     * Shows DEFAULT_SOURCE_LANGUAGE until the DataStore-driven flow first emits.
     */
    @get:Bindable
    val source: Language by sourceLanguageFlow.asBindingProperty( // 源语言 Flow
        viewModelScope,
        DEFAULT_SOURCE_LANGUAGE
    )

    @get:Bindable
    val target: Language by targetLanguageFlow.asBindingProperty( // 目标语言 Flow
        viewModelScope,
        DEFAULT_TARGET_LANGUAGE
    )

    @get:Bindable
    var message: String? by bindingProperty(null) // 错误提示信息

    // 合并源语言 + 目标语言 + 是否交换，控制翻译触发
    private val languagesFlow = combine(
        sourceLanguageFlow,
        targetLanguageFlow,
        swapState
    ) { lang1, lang2, isSwapped -> Triple(lang1, lang2, isSwapped) }
        .distinctUntilChanged { (s1, s2, swap1), (s3, s4, swap2) ->
            swap1 == swap2 &&
                    s1.languageId == s3.languageId &&
                    s1.languageName == s3.languageName &&
                    s1.offlineState == s3.offlineState &&
                    s2.languageId == s4.languageId &&
                    s2.languageName == s4.languageName &&
                    s2.offlineState == s4.offlineState
        }
        .shareInScope()

    // 翻译结果
    private val translationFlow = languagesFlow
        .flatMapLatest { (source, target) ->
            // 源语言和目标语言都已就绪
            if (source.languageId == target.languageId) {
                // 语言相同不需要翻译
                flowOf(null)
            } else {
                // Reached only when the ids differ; for equal ids the branch above emits null and
                // leaves progress unchanged.
                progressState.value = Progress.LOADING

                // Offline is requested only when both languages report DOWNLOADED; since the
                // distinct check compares offlineState, a finished download triggers a new
                // translation.
                val isOfflineReady = source.offlineState == State.DOWNLOADED &&
                        target.offlineState == State.DOWNLOADED

                // Read at emission time; textState is not part of the combine, so changing the
                // text alone does not start a translation.
                val text = textState.value

                if (text == null) {
                    Timber.i("Requested from id src: ${source.languageName}${target.languageName}")
                    // 直接从 ID 获取翻译结果
                    val languageId = source.languageId
                    // The current source id is passed so prepare can rewrite the record's source
                    // id to match the selection.
                    repository.getTranslationFlow(translationId = translationId)
                        .mapLatest { translate ->
                            translate.prepare(languageId)
                        }
                } else {
                    // 按文本发起翻译
                    val request = TranslationRequest(
                        text = text,
                        sourceId = source.languageId,
                        targetId = target.languageId,
                        isOffline = isOfflineReady,
                        sourceOfflineState = source.offlineState
                    )
                    Timber.d("Requested from text src: ${source.languageName}${target.languageName}")

                    // A null id from the repository becomes -1L; a null Translate from the
                    // resulting flow is handled by prepare as an error.
                    repository.fetchTranslationId(request = request).run {
                        repository.getTranslationFlow(translationId = this ?: -1L)
                            .mapLatest { translate ->
                                translate.prepare(request.sourceId)
                            }
                    }
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .shareInScope()

    // 用于界面展示的当前源语言名称（如显示 "English-Detected"）
    private val translateSourceFlow =
        sourceIdState.flatMapLatest { id ->
            val ids = id?.split('-', limit = 2) ?: emptyList()
            // Example: "auto-en" gives firstId "auto" and secondId "en", so the label is the name
            // for "en" plus "-Detected". "fr-CA" gives secondId null because firstId is not
            // "auto", so the whole "fr-CA" is looked up.
            val firstId = ids.getOrNull(0)
            val secondId = ids.getOrNull(1)?.takeIf { firstId == "auto" }

            // Plain "auto" with nothing detected shows the AUTO_LANGUAGE name.
            if (id == "auto") {
                flowOf(AUTO_LANGUAGE.languageName)
            } else {
                if (secondId != null) {
                    repository.findLanguageByIdFlow(secondId)
                        .mapLatest { "${it.languageName}-Detected" }
                } else {
                    repository.findLanguageByIdFlow(id)
                        .mapLatest { it.languageName }
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .shareInScope()

    // 目标语言名称
    private val translateTargetFlow =
        targetIdState.flatMapLatest {
            // Follows targetIdState, which prepare may overwrite with the record's target id.
            repository.findLanguageByIdFlow(it).mapLatest { it.languageName }
        }
            .flowOn(Dispatchers.IO)
            .shareInScope()

    // endregion

    // region 数据绑定属性（@Bindable）

    @get:Bindable
    val translation: Translate? by translationFlow.asBindingProperty( // 最终翻译结果
        viewModelScope,
        null
    )

    /**
     * A null translation, including the equal-language case, reads as not favourite.
     */
    @get:Bindable
    val favourite: Boolean by translationFlow.mapLatest { translate -> translate?.isFavourite ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false) // 把 Flow 转成 StateFlow
        .asBindingProperty()

    /**
     * Because prepare writes the record's source text here, the text shown is that of the record
     * that was loaded.
     */
    @get:Bindable
    val text: String? by textState.asBindingProperty()

    /**
     * Empty until the first name lookup emits.
     */
    @get:Bindable
    val sourceName: String by translateSourceFlow.asBindingProperty(viewModelScope, "") // 源语言名称

    @get:Bindable
    val targetName: String by translateTargetFlow.asBindingProperty(viewModelScope, "") // 目标语言名称

    // 语言名称按钮切换的展开标志
    var isExpanded = false

    // endregion

    // region 工具函数

    private fun <T> Flow<T>.shareInScope(): SharedFlow<T> = shareIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1
    )

    /**
     * 统一翻译结果后处理：设置 source ID、更新 UI 状态
     */
    private suspend fun Translate?.prepare(id: String): Translate? {
        // A missing record sets ERROR, and connectivityHelper builds the message from the
        // currently bound source and target languages.
        if (this == null) {
            progressState.value = Progress.ERROR
            message = connectivityHelper.getLanguagePairMessage(
                this@ResultViewModel.source,
                this@ResultViewModel.target
            )
            return null
        }

        // Example: a stored "auto-en" is reduced to "auto" before comparing. If id is "auto" and
        // the stored id is "en", it becomes "auto-en". If the stored id is "auto-en" and id is
        // "auto", it stays unchanged. If id is "fr", it becomes "fr".
        val sourceIdBefore = if (this.sourceId.startsWith("auto-")) "auto" else this.sourceId

        // 如果翻译结果中的 sourceId 与传入 ID 不同，更新为当前 ID（处理自动检测等场景）
        if (id != sourceIdBefore) {
            // Mutates the Translate instance in place, so the bound translation carries the
            // rewritten id.
            this.sourceId = if (id == "auto") "$id-$sourceIdBefore" else id
        }

        // 同步更新各个 StateFlow
        textState.value = this.source
        sourceIdState.value = this.sourceId
        targetIdState.value = this.targetId
        message = null
        // Set last, after all state writes, so DONE is never observed with stale text or ids.
        progressState.value = Progress.DONE

        return this
    }
    // endregion

    /**
     * 处理语言交换（文本 + 源语言 + 目标语言）
     */
    fun handleTranslationSwap(
        text: String,
        sourceId: String,
        targetId: String
    ) {
        // The text is set before the ids are saved, so the translation triggered by the DataStore
        // emission already uses the new text.
        viewModelScope.launch {
            textState.value = text

            dataStoreManager.save(LanguageFragment.sourceLanguageKey, sourceId)
            dataStoreManager.save(LanguageFragment.targetLanguageKey, targetId)
        }
    }

    /**
     * 重试：翻转 swapState，让 languagesFlow 以同样的语言再次发出，重新获取翻译
     */
    fun retry() {
        // Each flip makes the combined triple differ, which restarts flatMapLatest with the same
        // languages.
        swapState.value = !swapState.value
    }

    /**
     * 插入翻译记录
     */
    fun insert(translate: Translate, onInserted: (Long) -> Unit) {
        viewModelScope.launch {
            // onInserted runs in viewModelScope after the insert returns, receiving the id the
            // repository produced.
            onInserted(repository.insertTranslation(translate))
        }
    }

    /**
     * 更新收藏状态
     */
    fun update(translate: Translate) {
        viewModelScope.launch {
            // Only the id and isFavourite flag are sent; other fields of translate are not
            // persisted here.
            repository.setTranslationFavourite(
                translateId = translate.id,
                isFavourite = translate.isFavourite
            )
        }
    }

    companion object {
        /**
         * Lets ViewModelProvider build the ViewModel with a runtime translationId; modelClass is
         * ignored and the result is cast unchecked.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            translationId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(translationId) as T
            }
        }
    }

    /**
     * 通过 AssistedInject 创建 ViewModel，传入 translationId
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * Dagger generates the implementation, which injects everything except translationId.
         */
        fun create(translationId: Long): ResultViewModel
    }
}
