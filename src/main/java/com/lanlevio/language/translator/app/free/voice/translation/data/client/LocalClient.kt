/*
 * Groups the three Room DAOs in one object, so callers reach the Language, Translate and
 * Collection tables through a single dependency; it adds no logic.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.client

import com.lanlevio.language.translator.app.free.voice.translation.data.database.CollectionDao
import com.lanlevio.language.translator.app.free.voice.translation.data.database.LanguageDao
import com.lanlevio.language.translator.app.free.voice.translation.data.database.TranslateDao

class LocalClient(
    val languageDao: LanguageDao,
    val translateDao: TranslateDao,
    val collectionDao : CollectionDao
) {
}
