// Stand-in for ML Kit's TranslateLanguage, which is not served here: the languages are those that
// Debian's apertium has data for (see Apertium).
package com.google.mlkit.nl.translate

import java.util.Locale

object TranslateLanguage {
    @JvmStatic
    fun getAllLanguages(): List<String> = Locale.getISOLanguages().filter(Apertium::hasLanguage)
}
