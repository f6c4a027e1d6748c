/*
 * Pairs the current source and target languages with an isChanged flag.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

data class LanguageObserver(
    val isChanged : Boolean,
    val source : Language,
    val target : Language
)
