package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the fragment from [ProcessFragmentViewModelOwnerLambda] as the [ViewModelStoreOwner].
 */
class ProcessFragmentViewModelOwnerCastLambda(
    val ownerLambda: ProcessFragmentViewModelOwnerLambda
) : () -> ViewModelStoreOwner {

    /**
     * Override invoke type to return the [ViewModelStoreOwner] instance.
     *
     * @return The [ViewModelStoreOwner] instance.
     */
    override fun invoke(): ViewModelStoreOwner = ownerLambda.invoke()
}
