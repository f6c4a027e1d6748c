// Stand-in for ML Kit's RemoteModelManager: the served one cannot work without ML Kit translate,
// which is not served here. The only models here are translation languages: one can be downloaded
// when Debian's apertium translates between it and English, directly or through one other language
// (see Apertium), and the downloaded ones are kept in the app's SharedPreferences.
package com.google.mlkit.common.model

import android.app.ActivityThread
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.taskOffMain
import com.google.mlkit.nl.translate.Apertium
import com.google.mlkit.nl.translate.TranslateRemoteModel

object RemoteModelManager {
    private const val KEY = "downloaded"

    @JvmStatic
    fun getInstance() = this

    private val store get() = ActivityThread.currentApplication().getSharedPreferences("mlkit_models", Context.MODE_PRIVATE)

    private fun languages(): Set<String> = store.getStringSet(KEY, emptySet())!!

    private fun language(model: RemoteModel) = (model as TranslateRemoteModel).language

    fun download(model: RemoteModel, conditions: DownloadConditions): Task<Void> = taskOffMain {
        check(Apertium.hasLanguage(language(model))) { "No apertium data for ${language(model)}" }
        store.edit().putStringSet(KEY, languages() + language(model)).commit()
        null
    }

    fun deleteDownloadedModel(model: RemoteModel): Task<Void> = taskOffMain {
        store.edit().putStringSet(KEY, languages() - language(model)).commit()
        null
    }

    fun isModelDownloaded(model: RemoteModel): Task<Boolean> = taskOffMain { language(model) in languages() }

    fun <T : RemoteModel> getDownloadedModels(type: Class<T>): Task<Set<T>> = taskOffMain {
        languages().map { TranslateRemoteModel.Builder(it).build() }.filterIsInstance(type).toSet()
    }
}
