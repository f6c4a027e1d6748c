package com.lanlevio.language.translator.app.free.voice.translation.ui.language

/**
 * This screen defines no outgoing actions. The private constructor and empty companion allow no
 * instances.
 */
class LanguageFragmentDirections private constructor() {
    companion object
}
