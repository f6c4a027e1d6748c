package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Designed to pass an args object in a type-safe container object.
 */
data class ProcessFragmentArgs(val uri: String) : NavArgs {

    companion object {

        /**
         * Reads the required, non-null [uri] argument.
         *
         * @param bundle A Bundle object from which extra data may be returned.
         * @return A ProcessFragmentArgs instance with its' properties populated.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProcessFragmentArgs {
            // Set the class loader before reading so values are unparcelled with this app's
            // classes.
            bundle.classLoader = ProcessFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null are rejected separately, each with its own
            // message, so the result never holds a null uri.
            if (!bundle.containsKey("uri")) {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            val uri: String = bundle.getString("uri")
                ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
            return ProcessFragmentArgs(uri)
        }
    }
}
