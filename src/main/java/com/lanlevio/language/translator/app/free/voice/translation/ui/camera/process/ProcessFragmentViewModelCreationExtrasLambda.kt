package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras used to pass with [ViewModelProvider] when constructing A [ViewModel] instance.
 */
class ProcessFragmentViewModelCreationExtrasLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Optional producer of extras; it is not set, so the owner's defaults are used.
     */
    val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Override invoke type to obtain and return the extras that are to be used along with the
     * [ViewModelProvider].
     *
     * @return The extras from the producer, else the owner's default extras, else empty extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                // Only owners that implement HasDefaultViewModelProviderFactory can supply default
                // extras, so the type is checked before reading them.
                owner.defaultViewModelCreationExtras
            } else {
                // Any other owner gets empty extras, so the factory has to build the ViewModel
                // without them.
                CreationExtras.Empty
            }
        }
}
