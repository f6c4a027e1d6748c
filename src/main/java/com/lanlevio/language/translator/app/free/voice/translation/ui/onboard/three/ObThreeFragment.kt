package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObThreeBinding
import com.skydoves.bindables.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ObThreeFragment : BindingFragment<FragmentObThreeBinding>(
    R.layout.fragment_ob_three
) {

    private val vm: ObThreeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Lets the layout's LiveData bindings follow the view lifecycle, so they update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        binding.button.setOnClickListener { _ ->
            lifecycleScope.launch {
                // Navigation runs only after this call returns, in the same coroutine.
                vm.insertSelectedLanguage()

                findNavController().navigate(ObThreeFragmentDirections.actionNow())
            }
        }

        binding.firstDropdown.setOnItemClickListener { _, _, _, _ ->
        }

        binding.secondDropdown.setOnItemClickListener { _, _, _, _ ->
        }
    }
}
