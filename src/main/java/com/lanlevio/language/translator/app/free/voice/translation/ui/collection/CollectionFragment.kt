/*
 * Shows the user's collections as a paged list with ad rows. Tapping a collection opens its view
 * screen only when it holds items, and the option button deletes it. When the fragment receives a
 * translation ID, each finished refresh of the adapter opens a dialog: a picker of existing
 * collections or a form to create one. Both dialogs hand the fragment and the ID to separate
 * listener classes. Every native ad request is skipped when MainActivity.isPremium is set, and the
 * view model's loading flow drives the empty-state ad.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InsetsInputListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.adapter.CollectionAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemCollectionAdapter
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionAddBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionSelectBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCollectionBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.extension.capitalizeFirst
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.lanlevio.language.translator.app.free.voice.translation.utils.showFullWidthDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The fragment implements both adapter callbacks itself, so onViewCreated passes this instance to
 * the adapter as its option and item listener.
 */
@AndroidEntryPoint
class CollectionFragment :
    Hilt_CollectionFragment<FragmentCollectionBinding>(),
    CollectionAdapter.OptionClickListener, CollectionAdapter.ItemClickListener {

    /**
     * Hilt injects this before onViewCreated runs. The same manager feeds the adapter, both
     * dialogs and the empty-view banner.
     */
    @Inject
    lateinit var nativeAdManager: NativeAdManager

    /**
     * viewModels() scopes the model to this fragment, so it and its loading flow outlive view
     * recreation.
     */
    val viewModel: CollectionViewModel by viewModels()
    /**
     * This is assigned only in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collectionAdapter: CollectionAdapter
    override fun onItemClick(translate: CollectionTranslate) {
        // A collection with count 0 shows a toast instead of navigating, so the view screen is
        // only reached with at least one item.
        if (translate.count > 0) {
            val action = CollectionFragmentDirections
                .actionCollectionFragmentToViewFragment(translate.collection.id)
            findNavController().navigateIfNotCurrent(action)
        } else {
            requireContext().showToast(getString(R.string.collection_fr_toast_no_item))
        }
    }

    override fun onOptionClick(view: View, translate: CollectionTranslate) {
        viewModel.apply {
            val id: Long = translate.collection.id
            // The collection is deleted by id at once, with no confirmation step.
            deleteCollection(id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsInputListener(view, 4))

        collectionAdapter = CollectionAdapter(nativeAdManager).apply {
            optionClickListener = this@CollectionFragment
            itemClickListener = this@CollectionFragment
            // This listener runs on every load-state change, so the block below can repeat on each
            // completed source refresh.
            addLoadStateListener { loadStates ->
                if (loadStates.source.refresh is LoadState.NotLoading) {
                    // The flag is true only when paging reached its end and the adapter holds more
                    // than one row. For example, end reached with itemCount 3 gives true, while
                    // itemCount 1 gives false.
                    val isListEmpty = loadStates.append.endOfPaginationReached && itemCount > 1
                    val DEFAULT_INDEX = 0

                    // With itemCount 1 at the end of paging, loading becomes true. Each new value
                    // also re-runs the ad request collected further down.
                    viewModel.loading.value = !isListEmpty

                    // Xử lý ARG_TRANSLATION_ID nếu có
                    val translationID = CollectionFragmentArgs.fromBundle(requireArguments()).translationID
                    // The value -1 means no translation was passed, so no dialog is opened.
                    if (translationID != -1L) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Offer the existing collections when there are any, otherwise ask to create one.
                            if (isListEmpty) {
                                // Only ItemCollectionAdapter.Item rows from the adapter's current
                                // snapshot are kept, and each is mapped to its collection. Any
                                // other row type is dropped.
                                val collections =
                                    collectionAdapter.snapshot().items.filterIsInstance<ItemCollectionAdapter.Item>()
                                        .map { it.ctl.collection }
                                val dialog =
                                    DataBindingUtil.inflate<DialogCollectionSelectBinding>(layoutInflater, R.layout.dialog_collection_select, null, false)
                                val dialogCollection = Dialog(requireContext())
                                // lifecycleScope runs on Dispatchers.Main.immediate. This block
                                // never suspends, so it finishes wiring the dialog before
                                // showFullWidthDialog below is called.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    val context = requireContext()
                                    // The names keep the order of the collections list, so a
                                    // dropdown position matches an index in that list.
                                    val collectionName = collections.map { it.name.capitalizeFirst() }
                                    val adapter = ArrayAdapter(
                                        context,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        collectionName
                                    )
                                    // The dropdown starts with the first collection's name.
                                    val defaultName: String? = adapter.getItem(DEFAULT_INDEX)?.capitalizeFirst()

                                    // The create button only dismisses the dialog through
                                    // DialogDismissClickListener.
                                    dialog.createButton.setOnClickListener(
                                        DialogDismissClickListener(dialogCollection, 0)
                                    )
                                    dialog.languageDropdown.setText(defaultName)
                                    dialog.languageDropdown.setAdapter(
                                        adapter
                                    )
                                    // The apply button passes the dialog, the fragment and the
                                    // translation ID to CollectionDeleteClickListener.
                                    dialog.applyButton.setOnClickListener(
                                        CollectionDeleteClickListener(
                                            dialogCollection,
                                            this@CollectionFragment,
                                            translationID
                                        )
                                    )

                                    // The banner container and ad view stay as the layout set them
                                    // until an ad arrives, then both are made visible.
                                    if (!MainActivity.isPremium) {
                                        nativeAdManager.getNativeAd { itemNativeAd ->
                                            val adContext = requireContext()
                                            val nativeAd = itemNativeAd.nativeAd
                                            val nativeAdView =
                                                dialog.shareBannerContainer.banner.adView
                                            bindNativeAdView(adContext, nativeAd, nativeAdView)
                                            dialog.shareBannerContainer.layout.visibility = View.VISIBLE
                                            dialog.shareBannerContainer.banner.adView.visibility = View.VISIBLE
                                        }
                                    }

                                    // The retry button gets the same collections list that built
                                    // the dropdown, plus the binding and dialog, so its listener
                                    // can read the current choice.
                                    dialog.retryButton.setOnClickListener(
                                        SelectCollectionClickListener(
                                            collections, dialog, dialogCollection,
                                            this@CollectionFragment, translationID
                                        )
                                    )
                                    dialog.viewFlipper.setActiveChild(1)
                                }
                                requireContext().showFullWidthDialog(dialogCollection, dialog.root)
                            } else {
                                // When the refresh does not meet the end-of-list and row-count
                                // test, the create-collection form is shown instead.
                                showAddCollectionDialog(translationID)
                            }
                            // The arguments are cleared after a dialog is shown.
                            arguments?.clear()

                        }
                    }
                }
            }
        }

        binding.apply {
            // Data binding needs the view lifecycle owner to observe the view model's values in
            // the layout.
            lifecycleOwner = viewLifecycleOwner
            setAdapter(collectionAdapter)
            setVm(viewModel)
            (toolbar.menu as MenuBuilder).setOptionalIconsVisible(true)
            emptyView.run {
                // The empty state shows only its title, using the generic empty-list message.
                emptySubtitle.visibility = View.GONE
                emptyTitle.text = getString(R.string.empty_list_message)
            }
            // The empty view's action button and the toolbar's navigation button share
            // ToolbarClickListener and differ only by the integer passed.
            emptyView.actionButton.setOnClickListener(
                ToolbarClickListener(
                    this@CollectionFragment,
                    0
                )
            )
            toolbar.setNavigationOnClickListener(
                ToolbarClickListener(
                    this@CollectionFragment,
                    1
                )
            )
            toolbar.setOnMenuItemClickListener(TaggedCallback(this@CollectionFragment, 8))

            if (!MainActivity.isPremium) {
                viewLifecycleOwner.lifecycleScope.launch {  // Cho launch do defaul chạy thread main
                    // collectLatest reacts to every loading emission, so each change requests a
                    // new native ad for the empty view's banner.
                    viewModel.loading.collectLatest {
                        nativeAdManager.getNativeAd { item ->
                            val context = requireContext()
                            val nativeAd = item.nativeAd
                            val nativeAdView = binding.emptyView.bannerBinding.adView
                            bindNativeAdView(context, nativeAd, nativeAdView)
                            binding.emptyView.bannerBinding.adView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    /**
     * With a null translationID the dialog keeps the layout's own texts. A non-null ID switches
     * the message, the title and the cancel button's label and icon.
     */
    fun showAddCollectionDialog(translationID: Long?) {
        val dialog = DataBindingUtil.inflate<DialogCollectionAddBinding>(layoutInflater, R.layout.dialog_collection_add, null, false)
        val dialogCollectionAdd = Dialog(requireContext())
        val cancelButton = dialog.cancelButton
        val confirmButton = dialog.confirmButton

        translationID?.let {
            dialog.messageText.text = getString(R.string.collection_create_success_message)
            dialog.titleText.text = getString(R.string.my_favorite)
            cancelButton.apply {
                text = getString(R.string.close)
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            }
        }

        // The confirm button only dismisses this dialog, while the cancel button carries the
        // create action through CreateCollectionClickListener.
        confirmButton.setOnClickListener(DialogDismissClickListener(dialogCollectionAdd, 1))
        cancelButton.setOnClickListener(
            CreateCollectionClickListener(
                dialog,
                dialogCollectionAdd,
                this@CollectionFragment,
                translationID
            )
        )
        if (!MainActivity.isPremium) {
            nativeAdManager.getNativeAd { itemNativeAd ->
                val context = requireContext()
                val nativeAd = itemNativeAd.nativeAd
                val nativeAdView = dialog.shareBannerBinding.banner.adView
                bindNativeAdView(context, nativeAd, nativeAdView)
                dialog.shareBannerBinding.layout.visibility = View.VISIBLE
                dialog.shareBannerBinding.banner.adView.visibility = View.VISIBLE
            }
        }
        dialog.inputText.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // Any edit clears an error shown on the field.
                        error = null
                    }
                    val text = editable?.trim().toString()
                    // The cancel button, which creates the collection, is enabled only for trimmed
                    // text longer than one character. For example, " a " trims to "a" (length 1)
                    // and is disabled, while "ab" is enabled.
                    cancelButton.isEnabled = text.isNotBlank() && text.length > 1
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Pressing the keyboard action sends the same dialog, fragment and ID to
            // CreateCollectionEditorActionListener.
            setOnEditorActionListener(
                CreateCollectionEditorActionListener(
                    this,
                    dialog, dialogCollectionAdd, this@CollectionFragment, translationID
                )
            )
        }

        // The dialog is shown only after all its listeners and the ad request are set up.
        requireContext().showFullWidthDialog(dialogCollectionAdd, dialog.root)
    }

    /**
     * The companion object declares no members.
     */
    companion object

}
