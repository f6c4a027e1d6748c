package com.lanlevio.language.translator.app.free.voice.translation.utils

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State

/** The source that detects the language of the text; it has no row in the Language table. */
val AUTO_LANGUAGE = Language("auto", "Detect language", 0L, State.AUTO)

val DEFAULT_SOURCE_LANGUAGE = Language("en", "English", 0L, State.NONE)

val DEFAULT_TARGET_LANGUAGE = Language("fr", "French", 0L, State.NONE)

/** Languages whose text a photo can be read in: the Latin script, and the scripts ProcessFragment picks a recognizer for. */
val ocrLanguageIds = setOf(
    "auto", "af", "az", "bs", "ca", "ceb", "co", "cs", "cy", "da", "de", "en", "eo", "es", "et",
    "eu", "fi", "fr", "fy", "ga", "gd", "gl", "ha", "haw", "hmn", "hr", "ht", "hu", "id", "ig",
    "is", "it", "jv", "jw", "ku", "la", "lb", "lt", "lv", "mg", "mi", "ms", "mt", "nl", "no", "ny",
    "pl", "pt", "ro", "rw", "sk", "sl", "sm", "sn", "so", "sq", "st", "su", "sv", "sw", "tl", "tk",
    "tr", "uz", "vi", "xh", "yo", "zu",
    "zh", "hi", "mr", "ne", "ja", "ko"
)
