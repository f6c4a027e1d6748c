package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [Fragment] instance used in the construction of a [ViewModel] for this class.
 */
class ProcessFragmentViewModelFactoryLambda(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Override invoke type to return the owner's default factory, falling back to the
     * fragment's default factory.
     *
     * @return The default [ViewModelProvider.Factory] to use.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                // An owner without a default factory yields null here, and the elvis falls back to
                // the fragment's own default factory, so a factory is always returned.
                owner.defaultViewModelProviderFactory
            } else null
        } ?: fragment.defaultViewModelProviderFactory
}
