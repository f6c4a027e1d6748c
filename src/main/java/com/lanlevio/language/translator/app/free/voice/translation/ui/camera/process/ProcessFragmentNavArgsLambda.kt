package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Class is used to hold a reference to the [fragment] from which we are obtaining the Arguments.
 */
class ProcessFragmentNavArgsLambda(
    val fragment: Fragment
) : () -> Bundle {

    /**
     * Override invoke type to return the arguments Bundle object if it is not null, otherwise
     * throw an Exception.
     *
     * @return A Bundle Object from which extra data may be returned.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
