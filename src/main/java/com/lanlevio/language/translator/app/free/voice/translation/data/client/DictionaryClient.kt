/*
 * Holds a DictionaryService as a public property and declares no members or logic of its own.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.client

import com.lanlevio.language.translator.app.free.voice.translation.data.service.DictionaryService

class DictionaryClient(val dictionaryService : DictionaryService) {
}
