/*
 * Screen for picking a source or target translation language from a paged list and for managing
 * offline language models. Row taps go through handleLanguageClick, which may route through
 * customDialogs.askFromUser or a premium purchase before saveSelectedLanguage writes DataStore
 * keys and navigates up. Row button taps open download or delete confirmations; downloads flow
 * through performDownload and startDownload into viewModel.downloadModel, and the action classes
 * write the resulting state back to the adapter. onViewCreated must run before any callback,
 * because it creates languageAdapter and starts the collection that sets isConnected.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import android.app.SearchManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.adapter.LanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentLanguageBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.logQonversionError
import com.lanlevio.language.translator.app.free.voice.translation.utils.showConfirmDialog
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<FragmentLanguageBinding>(),
    LanguageAdapter.OnItemClickListener, LanguageAdapter.OnButtonClickListener,
    LanguageAdapter.PendingDownloadListener
{

    // Created in onViewCreated; the action classes and download callbacks call updateOfflineState
    // on it, so they must not run before the view exists.
    lateinit var languageAdapter: LanguageAdapter
    @Inject lateinit var customDialogs: CustomDialogs
    @Inject lateinit var rewardedManager: RewardedManager
    @Inject lateinit var nativeAdManager: NativeAdManager
    @Inject lateinit var connectivityHelper: ConnectivityHelper
    @Inject lateinit var sharedPref: SharedPreferences
    @Inject lateinit var vmFactory: LanguageViewModel.AssistedFactory

    // Built through the assisted factory with the navigation argument's selectedType, so the view
    // model is created for the side being picked.
    val viewModel by viewModels<LanguageViewModel> {
        LanguageViewModel.provideFactory(vmFactory, navArgs.selectedType)
    }

    // Written by the connectivity collector started in onViewCreated; the purchase paths read it
    // to choose between buying and showing the confirm dialog.
    var isConnected = false
    // Maps a language id to the token source of its download; startDownload puts the entry and a
    // tap on a DOWNLOADING row cancels it. A second download of the same id replaces the earlier
    // entry.
    private val pendingDownloads = LinkedHashMap<String, CancellationTokenSource>()
    private val navArgs by navArgs<LanguageFragmentArgs>()

    // Saves selected language to data store and navigates back
    fun saveSelectedLanguage(language: Language, dontAffect: String?, type: SelectedType) {
        // dontAffect is the id on the other side, so a match means the user picked the language
        // already used opposite, and the two sides are swapped instead.
        val isSameLang = language.languageId == dontAffect
        val targetKey = targetLanguageKey

        // Recents skip "auto"; navigation happens only after the write succeeds, so a failed save
        // keeps the user here with a toast.
        val onSaveSuccess: () -> Unit = {
            if (language.languageId != "auto") {
                viewModel.updateRecentLanguage(language)
            }
            findNavController().navigateUp()
        }

        val onError: (Exception) -> Unit = { e ->
            Timber.i("Save failed: ${e.message}")
            requireContext().showToast("Save failed, try again")
        }

        when {
            isSameLang -> {
                val source = viewModel.source
                val target = viewModel.target

                // Swap is two chained writes: the current source goes into the target key, then,
                // only if that succeeds, the current target into the source key. Example: source
                // en, target fr, picking fr as source stores target=en and source=fr, and
                // onSaveSuccess runs after the second write.
                viewModel.saveOnDataStore(source, targetKey, {
                    val sourceKey = sourceLanguageKey
                    viewModel.saveOnDataStore(target, sourceKey, onSaveSuccess, onError)
                }, onError)
            }

            else -> {
                // Otherwise only the key of the side being picked is written with the chosen id.
                val key = when (type) {
                    SelectedType.SOURCE -> sourceLanguageKey
                    SelectedType.TARGET -> targetLanguageKey
                }

                viewModel.saveOnDataStore(language.languageId, key, onSaveSuccess, onError)
            }
        }
    }

    /**
     * Asks to download or delete the language, or cancels its running download.
     *
     * @param item Current [Language] item in the recycler view
     * @param position Position of language in the recycler view
     */
    override fun onButtonClick(position: Int, item: Language)
    {
        when (item.offlineState) {
            State.SUPPORTED -> {
                // CONFIRM TO DOWNLOAD
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setIcon(R.drawable.ic_download_24)
                    setTitle(getString(R.string.do_you_want_to_download_language, item.languageName))
                    setMessage(R.string.this_might_take_a_while)
                    setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    // With downloads locked, the choice goes to askFromUser with six callbacks:
                    // four start the download, one does nothing and the last purchases premium
                    // before downloading. When unlocked, the download starts at once.
                    setPositiveButton(R.string.download) { _, _ ->
                        if (HomeFragment.lockLanguageDownload) {
                            customDialogs.askFromUser(
                                requireActivity(),
                                MainActivity.product,
                                ConfirmDownloadAction1(this@LanguageFragment, position, item),
                                ConfirmDownloadNoAction,
                                ConfirmDownloadAction3(this@LanguageFragment, position, item),
                                ConfirmDownloadAction4(this@LanguageFragment, position, item),
                                ConfirmDownloadAction5(this@LanguageFragment, position, item),
                                ConfirmDownloadPurchase(this@LanguageFragment, position, item)
                            )
                        } else {
                            performDownload(position, item)
                        }
                    }
                }.show()
            }
            State.DOWNLOADED -> {
                // CONFIRM TO DELETE
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setIcon(R.drawable.ic_delete_forever_24)
                    setTitle(R.string.delete)
                    setMessage(R.string.do_you_want_to_delete_the_language)
                    setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    // ConfirmRemoveAction stores SUPPORTED and updates the row after deleteModel
                    // finishes; the row is not touched here.
                    setPositiveButton(R.string.ok) { _, _ ->
                        viewModel.deleteModel(item, ConfirmRemoveAction(this@LanguageFragment, item, position))
                    }
                }.show()
            }
            State.DOWNLOADING -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Cancels the token that startDownload handed to downloadModel for this
                    // language; if no download is tracked under the id, nothing happens.
                    pendingDownloads[item.languageId]?.cancel()
                }
            }
            State.NONE,
            State.AUTO -> {
                Timber.d("No action to perform")
            }
        }
    }

    /**
     * Saves the clicked language and navigates back
     *
     * @param selectedItem Clicked language item
     */
    override fun onItemClick(selectedItem: Language)
    {
        Timber.i("${selectedItem.languageName} clicked")

        when (navArgs.selectedType)
        {
            SelectedType.SOURCE -> {
                // Check if the selected language is already the target language (swap case)
                // and auto detect is selected in source language
                if (viewModel.source == "auto" && viewModel.target == selectedItem.languageId)
                {
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setIcon(R.drawable.ic_swap_horizontal_24)
                        setTitle(R.string.swap_languages)
                        setMessage(R.string.swapping_the_selected_language_will_remove_the_source_language)
                        setPositiveButton(R.string.got_it) { dialog, _ -> dialog.dismiss() }
                    }.show()
                }
                else {
                    // The other side's id is passed as dontAffect so saveSelectedLanguage can
                    // detect a swap.
                    handleLanguageClick(selectedItem, viewModel.target, SelectedType.SOURCE)
                }
            }
            SelectedType.TARGET ->
                handleLanguageClick(selectedItem, viewModel.source, SelectedType.TARGET)
        }
    }

    /**
     * Marks the language as downloading and starts its download
     *
     * @param position Position of language in the recycler view
     * @param language Language to download
     */
    fun performDownload(position: Int, language: Language)
    {
        // Stores DOWNLOADING and refreshes the row in the update's callback; startDownload is
        // called right away without waiting for that callback.
        viewModel.update(language.copy(offlineState = State.DOWNLOADING), {

            languageAdapter.updateOfflineState(position, State.DOWNLOADING)
        })

        startDownload(position, language)
    }

    /**
     * Downloads the desired language
     *
     * @param position Position of language in the recycler view
     * @param language Language to download
     */
    fun startDownload(position: Int, language: Language)
    {
        // Success stores DOWNLOADED and failure stores SUPPORTED; the action classes then show a
        // toast and update the row at the position captured here.
        val onSuccess: () -> Unit = {
            viewModel.update(language.copy(offlineState = State.DOWNLOADED), DownloadSuccessAction(this, language, position))
        }
        val onFailure: () -> Unit = {
            viewModel.update(language.copy(offlineState = State.SUPPORTED), DownloadFailedAction(this, language, position))
        }

        // Creates a fresh token source for each download; its token goes to downloadModel so that
        // a later cancel() from onButtonClick can stop it.
        CancellationTokenSource().also {
            it.token.onCanceledRequested { }

            viewModel.downloadModel(language, false, { onSuccess() }, { onFailure() }, it)
            pendingDownloads[language.languageId] = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the content above the keyboard and the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Bottom padding follows the taller inset: a keyboard of 800px and a navigation bar of
            // 48px give 800, and with the keyboard hidden the IME inset is 0, so the padding falls
            // back to 48. The insets are returned unconsumed so child views still receive them.
            view.updatePadding(bottom = max(ime.bottom, navBar.bottom))
            insets
        }

        // The adapter gets the premium flag as it stands when the view is created; this fragment
        // takes the adapter's row, button and pending-download events.
        languageAdapter = LanguageAdapter(MainActivity.isPremium, nativeAdManager).apply {
            onItemClickListener = this@LanguageFragment
            onButtonClickListener = this@LanguageFragment
            pendingDownloadListener = this@LanguageFragment

            addLoadStateListener { loadStates ->
                if (loadStates.source.refresh is LoadState.NotLoading) {
                    // The list counts as empty when refresh is idle, append reached the end and
                    // fewer than two items remain. Example: one item with query "xyz" sets loading
                    // to true; the same list with a blank query sets it to false.
                    val isEmptyList = loadStates.source.refresh is LoadState.NotLoading
                            && loadStates.append.endOfPaginationReached
                            && itemCount < 2

                    with(viewModel) {
                        loading.value = isEmptyList.and(this.query.value.isNotBlank())
                    }
                }
            }
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            adapter = languageAdapter
            vm = viewModel
        }

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchableInfo = searchManager.getSearchableInfo(requireActivity().componentName)

        binding.toolbar.apply {
            val type = navArgs.selectedType
            title = when (type) {
                SelectedType.SOURCE -> "Translate from"
                SelectedType.TARGET -> "Translate to"
            }

            setNavigationOnClickListener { findNavController().navigateUp() }

            (menu.findItem(R.id.search).actionView as SearchView?)?.apply {
                queryHint = getString(R.string.search_languages)
                setSearchableInfo(searchableInfo)
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Each keystroke writes the trimmed text to the view model's query;
                        // returning false keeps SearchView's default handling.
                        with(viewModel) { query.value = newText.toString().trim() }
                        return false
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }
                })
            }
        }

        // Observe connectivity events
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest keeps isConnected current for as long as the view's lifecycle scope
            // lives.
            connectivityHelper.observeInternetConnectivity().collectLatest { isConnected = it }
        }

        // The listener ignores which menu item was tapped and opens the intro screen with
        // isParentNavigation set to true.
        binding.toolbar.setOnMenuItemClickListener {
            findNavController().navigate(
                LanguageFragmentDirections.actionLanguageFragmentToInIntroFragment(
                    isParentNavigation = true
                ))
            true
        }

        // Rewarded ad while language download or selection is locked
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches RESUMED, so the rewarded ad is shown again
            // on every return while either lock is set.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if ((HomeFragment.lockLanguageDownload || HomeFragment.lockLanguageSelection)) {
                    rewardedManager.showAd(requireActivity())
                }
            }
        }
    }

    private fun handleLanguageClick(language: Language, dontAffect: String?, type: SelectedType) {
        when {
            // Only a locked selection of a language that isn't downloaded goes through the prompt;
            // every other case saves directly.
            HomeFragment.lockLanguageSelection && language.offlineState != State.DOWNLOADED -> {
                // Four of the six callbacks save the choice and one does nothing; the last buys
                // premium and saves only if an active premium entitlement comes back.
                customDialogs.askFromUser(
                    requireActivity(),
                    MainActivity.product,
                    {
                        saveSelectedLanguage(language, dontAffect, type)
                    },
                    {},
                    {
                        saveSelectedLanguage(language, dontAffect, type)
                    },
                    {
                        saveSelectedLanguage(language, dontAffect, type)
                    },
                    {
                        saveSelectedLanguage(language, dontAffect, type)
                    },
                    {
                        val callback = object : QonversionEntitlementsCallback {
                            override fun onError(error: QonversionError) {
                                error.logQonversionError()
                                requireContext().showToast("Operation failed! Please try again later")
                            }

                            override fun onSuccess(entitlements: Map<String, QEntitlement>) {
                                val premiumEntitlement = entitlements["premium"]
                                // Same premium check as ConfirmDownloadPurchase: an active
                                // "premium" entitlement sets the shared flag, which is also stored
                                // under "isDestroyed".
                                MainActivity.isPremium = premiumEntitlement != null && premiumEntitlement.isActive
                                sharedPref.edit { putBoolean("isDestroyed", MainActivity.isPremium) }
                                Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
                                if (MainActivity.isPremium) saveSelectedLanguage(language, dontAffect, type)
                                else requireContext().showToast("Operation failed! Please try again later")
                            }
                        }

                        when {
                            // Offline, the confirm dialog replaces the purchase; with no product
                            // loaded, a toast is shown instead.
                            isConnected -> {
                                MainActivity.product?.also {
                                    Qonversion.shared.purchase(requireActivity(), it, callback)
                                } ?: run {
                                    Timber.d("Product not found")
                                    requireContext().showToast("Purchase failed! Please try again later")
                                }
                            }

                            else -> showConfirmDialog()
                        }
                    }
                )
            }

            else -> saveSelectedLanguage(language, dontAffect, type)
        }
    }

    // Called by the adapter for a pending download; unlike performDownload it does not store
    // DOWNLOADING first, but only starts the download and tracks its token.
    override fun onPendingDownload(position: Int, language: Language) {
        startDownload(position, language)
    }

    companion object
    {
        // DataStore keys for the source and target language ids, which saveSelectedLanguage
        // writes.
        val sourceLanguageKey = stringPreferencesKey("source_language_key")
        val targetLanguageKey = stringPreferencesKey("target_language_key")
    }
}
