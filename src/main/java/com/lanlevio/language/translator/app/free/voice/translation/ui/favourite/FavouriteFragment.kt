/*
 * Shows the saved favourite translations as a paged list. Row taps open the result screen, and
 * each row's option button opens a popup menu. onViewCreated wires the adapter, view model,
 * toolbar and empty view. A load-state listener writes an emptiness flag into the view model's
 * isLoading. For non-premium users, a coroutine collects that flag to load a native ad into the
 * empty view. Delete-all asks first through an OK/Cancel dialog.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.adapter.FavouriteAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentFavouriteBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.ViewClickRouter
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavouriteFragment : Hilt_FavouriteFragment<FragmentFavouriteBinding>(),
  FavouriteAdapter.OptionClickListener, FavouriteAdapter.ItemClickListener {

  /**
   * viewModels() scopes the view model to this fragment, and FavouritePopupSnackbar reaches that
   * same instance through this public property.
   */
  val viewModel: FavouriteViewModel by viewModels()

  @Inject
  lateinit var nativeAdManager: NativeAdManager

  override fun onOptionClick(view: View, item: Translate) {
    PopupMenu(requireContext(), view).apply {
      menuInflater.inflate(R.menu.favourite, menu)
      // The listener is handed the fragment, the row's item and its anchor view, so its actions
      // can work on this one item.
      setOnMenuItemClickListener(FavouritePopupMenuListener(this@FavouriteFragment, item, view, 0))
      show()
    }
  }

  override fun onItemClick(item: Translate) {
    // Only the item's id travels as the navigation argument.
    findNavController().navigateIfNotCurrent(
      FavouriteFragmentDirections.actionFavouriteFragmentToResultFragment(item.id)
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pad the root view by the system bar insets
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      // Padding all four sides keeps the content clear of the system bars. Returning the insets
      // unconsumed still lets child views receive them.
      view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
      insets
    }
    with(binding) {
      lifecycleOwner = viewLifecycleOwner
      // The adapter gets the ad manager as well as the listeners set below.
      val adapter = FavouriteAdapter(nativeAdManager)
      adapter.optionClickListener = this@FavouriteFragment
      adapter.itemClickListener = this@FavouriteFragment
      adapter.addLoadStateListener { loadStates ->
        if (loadStates.source.refresh is LoadState.NotLoading) {
          // Once a refresh has finished and no more pages remain, 0 or 1 items count as empty
          // (true) and 2 items give false. While loading or after an error, the flag keeps its
          // previous value.
          val isEmpty = loadStates.append.endOfPaginationReached && adapter.itemCount < 2
          // isLoading is used here to carry the emptiness flag, not a loading state.
          viewModel.isLoading.value = isEmpty
        }
      }
      setAdapter(adapter)
      setVm(viewModel)
      (binding.toolbar.menu as MenuBuilder).setOptionalIconsVisible(true)
      binding.emptyView.titleText.visibility = View.GONE
      binding.emptyView.subtitleText.text = getString(R.string.list_empty_hint_2)

      toolbar.setNavigationOnClickListener(ViewClickRouter(this@FavouriteFragment, 4))
      // The listener returns true for every item, so any menu click is marked handled even when it
      // is not delete_all.
      toolbar.setOnMenuItemClickListener { item ->
        if (item.itemId == R.id.delete_all) {
          showConfirmDialog(R.string.dialog_title_delete_all_favourites) { dialog, _ ->
            dialog.dismiss()
            viewModel.deleteAllFavourites()
          }
        }
        true
      }

      if (!MainActivity.isPremium) {
        viewLifecycleOwner.lifecycleScope.launch {
          // Every emission of the flag triggers an ad request, whatever its value. The collector
          // runs in the view lifecycle's scope, so it ends when the view is destroyed.
          viewModel.isLoading.collect { isEmpty ->
            nativeAdManager.getNativeAd { nativeAdResult ->
              bindNativeAdView(
                requireContext(),
                nativeAdResult.nativeAd,
                binding.emptyView.bannerBinding.adView
              )
              // The ad view becomes visible only after an ad result arrives.
              binding.emptyView.bannerBinding.adView.visibility = View.VISIBLE
            }
          }
        }
      }
    }
  }

  /**
   * Reached from DialogClickListener built with which 2; the dialog is dismissed before deletion
   * starts.
   */
  fun confirmDeleteAll(dialog: DialogInterface) {
    dialog.dismiss()
    viewModel.deleteAllFavourites()
  }

  /**
   * The negative button has a null listener, so Cancel only closes the dialog.
   */
  private fun showConfirmDialog(@StringRes title: Int, onConfirm: (DialogInterface, Int) -> Unit) {
    AlertDialog.Builder(requireContext())
      .setTitle(title)
      .setPositiveButton(android.R.string.ok, onConfirm)
      .setNegativeButton(android.R.string.cancel, null)
      .show()
  }

  companion object
}
