package com.lanlevio.language.translator.app.free.voice.translation.data.database

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

private val Context.dataStore by preferencesDataStore(name = "settings")

/**
 * The chosen source and target languages, kept in a Preferences DataStore.
 */
class DataStoreManager(context: Context) {

    private val dataStore = context.applicationContext.dataStore

    /**
     * Emits the stored value, an empty string while none is stored, and again on every change.
     */
    fun observe(key: Preferences.Key<String>): Flow<String> = dataStore.data.map { it[key] ?: "" }

    /**
     * Stores the value; the callbacks run on the main thread.
     */
    suspend fun save(
        key: Preferences.Key<String>,
        value: String,
        onSuccess: () -> Unit = {},
        onFailure: (Exception) -> Unit = {}
    ) {
        try {
            dataStore.edit { it[key] = value }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onFailure(e) }
            return
        }
        withContext(Dispatchers.Main) { onSuccess() }
    }
}
