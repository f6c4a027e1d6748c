/*
 * Third onboarding screen: binds its view model to the layout and routes the button and both
 * dropdowns to listener objects, each given this fragment and an index. The root is padded by the
 * system bar insets.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObThreeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ObThreeFragment : Hilt_ObThreeFragment<FragmentObThreeBinding>() {

    val viewModel: ObThreeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Lets the layout's data binding observe lifecycle-aware values against the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVm(viewModel)

        // Starts the checked downloads, then goes home.
        binding.button.setOnClickListener(ObThreeClickListener(binding, 0, this))

        // The first dropdown picks the source language, the second the target.
        binding.firstDropdown.setOnItemClickListener(ObThreeItemClickListener(this, 0))

        binding.secondDropdown.setOnItemClickListener(ObThreeItemClickListener(this, 1))
    }
}
