// Part of the stand-in for ML Kit translate, which is not served here: hands translating on to
// Debian's apertium. A language is known to apertium by its three-letter code (eng-spa) or, in
// some pairs, its two-letter one (es-fr); a pair without a mode of its own goes through any one
// other language that apertium has a mode for on both hops (English to French through Spanish).
package com.google.mlkit.nl.translate

import com.google.mlkit.common.runProcess
import java.util.Locale

internal object Apertium {
    private val modes by lazy { runProcess("apertium", "-l").lines().map { it.trim() }.toSet() }

    private fun mode(from: String, to: String) =
        listOf("${Locale(from).isO3Language}-${Locale(to).isO3Language}", "$from-$to").firstOrNull { it in modes }

    private fun route(from: String, to: String) = mode(from, to)?.let { listOf(it) }
        ?: Locale.getISOLanguages().firstNotNullOfOrNull { via ->
            listOfNotNull(mode(from, via), mode(via, to)).takeIf { it.size == 2 }
        }

    fun hasLanguage(language: String) = language == "en" || (route(language, "en") ?: route("en", language)) != null

    fun translate(text: String, from: String, to: String): String =
        (route(from, to) ?: error("No apertium mode from $from to $to"))
            .fold(text) { input, mode -> runProcess("apertium", "-u", mode, input = input) }
}
