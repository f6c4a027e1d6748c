/*
 * Holds a Google Cloud Translate instance as a public property, adding no behavior.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.client

import com.google.cloud.translate.Translate

class TranslateClient(
    val translate: Translate
) {
}
