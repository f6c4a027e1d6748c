/*
 * Shows the help screen and gives four views a HelpClickListener each, with consecutive indices
 * starting at DEFAULT_INDEX. The toolbar's navigation icon goes up, and the title, body and footer
 * texts open the list screen for lists 0, 1 and 2. System-bar insets are applied to the root view
 * as padding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment<FragmentHelpBinding>() {

    private val viewModel: HelpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // setPadding replaces the padding rather than adding to it, so repeated inset
            // dispatches do not stack.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unchanged lets them keep flowing to child views.
            insets
        }

        with(binding) {
            toolbar.setNavigationOnClickListener(
                HelpClickListener(this@HelpFragment, DEFAULT_INDEX)
            )

            contentBinding.run {
                titleText.setOnClickListener(
                    HelpClickListener(this@HelpFragment, DEFAULT_INDEX + 1)
                )
                bodyText.setOnClickListener(
                    HelpClickListener(this@HelpFragment, DEFAULT_INDEX + 2)
                )
                footerText.setOnClickListener(
                    HelpClickListener(this@HelpFragment, DEFAULT_INDEX + 3)
                )
            }
        }
    }

    companion object {
        /**
         * HelpClickListener's branches are written as offsets from this base, so the indices
         * passed here must match them.
         */
        const val DEFAULT_INDEX = 0
    }
}
