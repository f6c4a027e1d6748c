/*
 * Lists the translations of one collection, whose ID comes from the navigation arguments and is
 * handed to the view model's assisted factory. A paging HistoryAdapter shows the items. Item
 * clicks navigate to the result screen, and option clicks open a popup menu handled by
 * TranslateMenuItemClickListener. The adapter's load-state listener writes loadingState, which for
 * non-premium users triggers loading a native ad into the empty view. confirmDeleteAll is the
 * callback DialogClickListener uses for code 1.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InsetsInputListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentViewBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.ViewClickRouter
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViewFragment : Hilt_ViewFragment<FragmentViewBinding>(),
    HistoryAdapter.OptionClickListener, HistoryAdapter.ItemClickListener {

    @Inject
    lateinit var vmFactory: ViewViewModel.AssistedFactory

    /**
     * The view model is created lazily on first access, so args is read only then, from the
     * fragment arguments.
     */
    val viewModel: ViewViewModel by viewModels {
        ViewViewModel.provideFactory(vmFactory, args.collectionID)
    }
    private val args by navArgs<ViewFragmentArgs>()

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    override fun onOptionClick(view: View?, translate: Translate) {
        // The anchor view must be non-null, or this throws.
        val popupMenu = PopupMenu(requireContext(), view!!)
        popupMenu.menuInflater.inflate(R.menu.view_menu, popupMenu.menu)
        // Keeps only the favourite action that applies: a favourite item loses "add", any other
        // item loses "remove".
        popupMenu.menu.removeItem(if (translate.isFavourite) R.id.addToFavourite else R.id.removeFromFavourite)
        popupMenu.setOnMenuItemClickListener(TranslateMenuItemClickListener(this, translate))
        popupMenu.show()
    }

    override fun onItemClick(translate: Translate) {
        ViewFragmentDirections.actionViewFragmentToResultFragment(translate.id, isFromRewarded = false)
            .apply { findNavController().navigateIfNotCurrent(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsInputListener(view, 5))
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            val adapter = HistoryAdapter(nativeAdManager).apply {
                setOptionClickListener(this@ViewFragment)
                setItemClickListener(this@ViewFragment)
                addLoadStateListener {
                    // Only acts once a refresh has finished without error, so in-flight loads do
                    // not change the flag.
                    if (it.source.refresh is LoadState.NotLoading) {
                        // True only when paging has ended with fewer than two items. For example,
                        // itemCount 0 or 1 gives true, and 5 gives false.
                        viewModel.loadingState.value = it.append.endOfPaginationReached && itemCount < 2
                    }
                }
            }
            setAdapter(adapter)
            setVm(viewModel)
            (toolbar.menu as MenuBuilder).setOptionalIconsVisible(true)
            emptyViewBinding.subtitleText.visibility = View.GONE
            emptyViewBinding.titleText.text = getString(R.string.onAboutNewFeature)
            toolbar.run {
                // Navigation and menu clicks go to helpers that get this fragment plus a numeric
                // code, in the same way as DialogClickListener.
                setNavigationOnClickListener(ViewClickRouter(this@ViewFragment, 2))
                setOnMenuItemClickListener(TaggedCallback(this@ViewFragment, 9))
            }

            // A null collection name leaves the toolbar title and subtitle unchanged.
            viewModel.updateTitle { collection ->
                if (collection != null) {
                    binding.toolbar.apply {
                        title = collection
                        subtitle = getString(R.string.collection_subtitle)
                    }
                }
            }

            // Premium status is checked once, when the view is created.
            if (!MainActivity.isPremium) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Requests an ad for every emitted loadingState value, true or false, and
                    // collectLatest cancels the previous block when a new value arrives.
                    viewModel.loadingState.collectLatest {
                        nativeAdManager.getNativeAd { itemNativeAd ->
                            bindNativeAdView(requireContext(), itemNativeAd.nativeAd, binding.emptyViewBinding.bannerBinding.adView)
                            binding.emptyViewBinding.bannerBinding.adView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    fun confirmDeleteAll(dialog: DialogInterface) {
        // Closes the dialog before starting the deletion in the view model.
        dialog.dismiss()
        viewModel.deleteAll()
    }

    companion object
}
