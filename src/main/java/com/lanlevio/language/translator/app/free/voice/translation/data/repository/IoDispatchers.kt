/*
 * Enum with a single constant, IO.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

enum class IoDispatchers {
    IO
}
