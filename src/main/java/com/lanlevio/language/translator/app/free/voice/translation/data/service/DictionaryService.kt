/*
 * Declares an interface with no members, so it adds no methods to any implementer.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.service

interface DictionaryService
