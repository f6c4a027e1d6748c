/*
 * Shows one of three help lists, chosen by the whichList navigation argument. That argument feeds
 * both the ViewModel factory and the toolbar title. The binding gets the view lifecycle as its
 * owner, a ListAdapter built with the injected NativeAdManager, and the ViewModel. System-bar
 * insets become root padding, and the toolbar icon navigates up.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.adapter.ListAdapter
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentListBinding
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListFragment : Hilt_ListFragment<FragmentListBinding>() {

    private val navArgs: ListFragmentArgs by navArgs()

    /**
     * The factory lambda runs on first access to viewModel, at setVm in onViewCreated, which is
     * after Hilt has filled vmFactory. An earlier access would read an uninitialized lateinit.
     */
    private val viewModel: ListViewModel by viewModels {
        ListViewModel.provideFactory(vmFactory, navArgs.whichList)
    }

    @Inject
    lateinit var vmFactory: ListViewModel.AssistedFactory

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Observe the view model, so the UI is notified when the text is updated
        with(binding) {
            // Binding with the view's lifecycle stops observation when the view is destroyed, even
            // though the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            setAdapter(ListAdapter(nativeAdManager))
            setVm(viewModel)

            // 0 and 1 get their own titles, and any other value, such as 2 or a negative number,
            // gets help_why_title.
            val titleId = when (navArgs.whichList) {
                0 -> R.string.help_features_title
                1 -> R.string.help_steps_title
                else -> R.string.help_why_title
            }.let(::getString)

            toolbar.title = titleId

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
