package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.fragment.app.Fragment

/**
 * Provide a reference to the [Fragment] whose [ViewModel] we want to construct.
 */
class ProcessFragmentViewModelOwnerLambda(
    val fragment: Fragment
) : () -> Fragment {

    /**
     * Return a [Fragment] instance.
     *
     * @return A [Fragment] instance.
     */
    override fun invoke(): Fragment = fragment
}
