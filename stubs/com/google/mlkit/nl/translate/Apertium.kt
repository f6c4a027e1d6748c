// Part of the stand-in for ML Kit translate, which is not served here: hands translating on to
// Debian's apertium. A language is known to apertium by its three-letter code (eng-spa) or, in
// some pairs, its two-letter one (en-gl); a pair without a mode of its own goes through English.
package com.google.mlkit.nl.translate

import com.google.mlkit.common.runProcess
import java.util.Locale

internal object Apertium {
    private val modes by lazy { runProcess("apertium", "-l").lines().map { it.trim() }.toSet() }

    private fun mode(from: String, to: String) =
        listOf("${Locale(from).isO3Language}-${Locale(to).isO3Language}", "$from-$to").firstOrNull { it in modes }

    private fun route(from: String, to: String) = mode(from, to)?.let { listOf(it) }
        ?: listOfNotNull(mode(from, "en"), mode("en", to)).takeIf { it.size == 2 }

    fun hasLanguage(language: String) = language == "en" || (mode(language, "en") ?: mode("en", language)) != null

    fun translate(text: String, from: String, to: String): String =
        (route(from, to) ?: error("No apertium mode from $from to $to"))
            .fold(text) { input, mode -> runProcess("apertium", "-u", mode, input = input) }
}
