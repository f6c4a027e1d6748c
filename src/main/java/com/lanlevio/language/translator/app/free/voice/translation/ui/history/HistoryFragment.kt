/*
 * Shows saved Translate records as a paged list whose rows offer a popup menu to delete, toggle
 * favourite or add to a collection, plus a toolbar action that deletes all records after
 * confirmation. onViewCreated hands the adapter and view model to the data binding, and the
 * adapter's load-state listener writes an emptiness flag into viewModel.isLoading. For non-premium
 * users, each emission of that flag requests a native ad and binds it into the empty view. Row
 * taps and the collection entry navigate by translation id, and a delete shows a snackbar whose
 * undo re-inserts the record through the view model.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.history

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHistoryBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.setAction
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding>(),
    HistoryAdapter.OptionClickListener, HistoryAdapter.ItemClickListener {

    /**
     * Fragment-scoped view model shared by the layout (through setVm), the adapter's load-state
     * listener and every menu handler.
     */
    private val viewModel by viewModels<HistoryViewModel>()

    @Inject
    lateinit var nativeAdManager: NativeAdManager


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content above the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The bottom margin equals the keyboard's inset, so it is 0 while the keyboard is
                // hidden; insets are returned unconsumed so child views still receive them.
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            }
            insets
        }

        with(binding) {
            // Binding expressions need a lifecycle owner to observe observable fields, and the
            // view's owner stops those updates when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            val adapter = HistoryAdapter( nativeAdManager).apply {
                setOptionClickListener(this@HistoryFragment)
                setItemClickListener(this@HistoryFragment)
                // Flag the list as empty once paging has ended with fewer than two items
                addLoadStateListener { loadStates ->
                    if (loadStates.refresh is LoadState.NotLoading)
                        // The flag is recomputed only after a refresh has finished. With
                        // pagination ended and 0 or 1 items it becomes true, with 2 items it
                        // becomes false, and while more pages may still append it stays false.
                        viewModel.isLoading.value = loadStates.append.endOfPaginationReached && itemCount < 2
                }
            }
            setAdapter(adapter)

            setVm(viewModel)

            (toolbar.menu as MenuBuilder).setOptionalIconsVisible(true)

            emptyView.run {
                subtitleText.isVisible = false
                titleText.text = getString(R.string.tap_a_button_to_get_started)
            }

            toolbar.run {
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                setOnMenuItemClickListener(onMenuItemSelected())
            }

            // Premium status is read once, when the view is created.
            if (!MainActivity.isPremium)
                viewLifecycleOwner.lifecycleScope.launch {
                    // The ad is requested on every emission of isLoading, whatever its value, and
                    // each result is bound into the same adView in the empty view.
                    viewModel.isLoading.collectLatest {
                        nativeAdManager.getNativeAd { ad ->
                            val context = requireContext()
                            val nativeAdView = binding.emptyView.bannerBinding.adView
                            bindNativeAdView(context, ad.nativeAd, nativeAdView)
                            nativeAdView.isVisible = true
                        }
                    }
                }
        }


    }

    override fun onOptionClick(view: View?, item: Translate) {
        // The adapter must pass a non-null anchor view, or the !! throws.
        PopupMenu(requireContext(), view!!).apply {
            menuInflater.inflate(R.menu.menu_favourite, menu)
            // Only the applicable toggle is kept: a favourite record keeps removeFromFav, any
            // other keeps addToFav.
            menu.removeItem(if (item.isFavourite) R.id.addToFav else R.id.removeFromFav)

            setOnMenuItemClickListener(onMenuItemSelected(item, view))
        }.show()
    }

    override fun onItemClick(item: Translate) {
        findNavController().navigateIfNotCurrent(
            HistoryFragmentDirections.actionHistoryFragmentToResultFragment
                (
                translationId = item.id,
            )
        )
    }

    /**
     * Returning true marks the click as handled, while unknown ids return false so the menu can
     * pass them on. Both favourite entries call the same toggle.
     */
    fun onMenuItemSelected(item: Translate, view: View):
            PopupMenu.OnMenuItemClickListener = PopupMenu.OnMenuItemClickListener { menuItem ->
        when (menuItem.itemId) {
            // The snackbar appears only when the view model invokes this callback after deleting.
            R.id.delete -> viewModel.delete(item) { showDeletedSnackbar(view, item) }
            R.id.addToFav -> viewModel.updateFavouriteStatus(item)
            R.id.removeFromFav -> viewModel.updateFavouriteStatus(item)
            R.id.addToCollection -> findNavController().navigateIfNotCurrent(
                HistoryFragmentDirections.actionHistoryFragmentToCollectionFragment(item.id)
            )
            else -> return@OnMenuItemClickListener false
        }
        true
    }

    private fun onMenuItemSelected(): Toolbar.OnMenuItemClickListener =
        Toolbar.OnMenuItemClickListener { item ->
            when (item.itemId) {
                // The dialog title reuses the menu item's title, and only the positive button
                // triggers deletion.
                R.id.deleteAll -> AlertDialog.Builder(requireContext())
                    .setTitle(item.title)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> onDeleteAllConfirmed(dialog) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                else -> return@OnMenuItemClickListener false
            }
            true
        }

    /**
     * Dismisses the dialog first, then removes every record; unlike a single delete, no undo
     * snackbar is offered.
     */
    fun onDeleteAllConfirmed(dialog: DialogInterface) {
        dialog.dismiss()
        viewModel.deleteAll()
    }

    private fun showDeletedSnackbar(view: View, item: Translate) {
        val message = view.resources.getString(R.string.history_item_deleted)
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // Undo re-inserts the deleted item
        snackbar.setAction(R.string.undo) { viewModel.insert(item) }
        snackbar.show()
    }

    companion object
}
