/*
 * Shows the second onboarding screen from fragment_ob_two and wires it once the view exists: a
 * window insets listener is attached to the root view, and the button's clicks go to a
 * ViewClickRouter built with this fragment and kind 9.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.two

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InsetsInputListener
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObTwoBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.ViewClickRouter
import com.skydoves.bindables.BindingFragment

class ObTwoFragment : BindingFragment<FragmentObTwoBinding>(R.layout.fragment_ob_two) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsInputListener(view, 15))
        binding.button.setOnClickListener(ViewClickRouter(this, 9))
    }

}
