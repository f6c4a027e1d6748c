package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class is used to hold a reference to the [ViewModelStoreOwner] from which we are obtaining the
 * [ViewModelStore] from.
 */
class ProcessFragmentViewModelStoreLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * Override invoke type to return the [ViewModelStore] instance.
     *
     * @return The [ViewModelStore] object used by this [ViewModelStoreOwner], may be created on
     * demand.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
