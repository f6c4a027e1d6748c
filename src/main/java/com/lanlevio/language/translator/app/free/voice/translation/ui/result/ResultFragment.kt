/*
 * Shows one saved translation, loaded by the id in the navigation arguments, with cards for the
 * source and target text, speech playback, copy, share, swap and favourite actions, and a native
 * ad for non-premium users. The back press, the toolbar's navigation icon and the FAB all go
 * through requestAppReview. That method either starts the in-app review flow or falls through to
 * showInterstitialAd, which pops the back stack directly or from an ad callback. The fragment
 * registers itself as the SpeechHelper listener so playback state toggles the speaker buttons, and
 * it shuts the speech engine down in onDestroy. Toolbar items follow the view model's progress
 * state.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.copyToClipboard
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.elevation.SurfaceColors
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>(), SpeechHelper.SpeechHelperListener {

    /**
     * Read lazily by the viewModels delegate below, which builds ResultViewModel for
     * navArgs.translationId, so injection must happen before viewModel is first touched.
     */
    @Inject
    lateinit var vmFactory: ResultViewModel.AssistedFactory
    val navArgs by navArgs<ResultFragmentArgs>()
    val viewModel by viewModels<ResultViewModel> { ResultViewModel.provideFactory(vmFactory, navArgs.translationId) }

    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var nativeAdManager: NativeAdManager
    /**
     * The fragment sets itself as this helper's listener in onViewCreated and shuts down and
     * clears the helper's tts in onDestroy.
     */
    @Inject lateinit var speechHelper: SpeechHelper
    @Inject lateinit var interstitialManager: InterstitialManager

    /**
     * The callback is tied to this fragment's lifecycle and is enabled from the start, so a back
     * press here never pops directly and always goes through requestAppReview.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requestAppReview()
            }
        })
    }

    /**
     * The engine is shut down before super and the field is set to null, so the injected helper
     * keeps no reference to an engine that has been shut down.
     */
    override fun onDestroy() {
        speechHelper.tts?.shutdown()
        speechHelper.tts = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the keyboard height so content stays above it, then returns the insets
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            view.updatePadding(bottom = imeInsets.bottom)
            insets
        }

        val binding = binding

        // Only the value "voice" picks the microphone label and icon; any other value, or none,
        // gets the plain "New translation" label.
        if (navArgs.previousFragment == "voice") {

            binding.fab.text = "New voice translation"
            binding.fab.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_mic_none)

        } else {

            binding.fab.text = "New translation"
            binding.fab.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_born_fab)

        }

        // The ad card is made visible and given 24dp margins only inside the callback, so it only
        // appears once an ad has been delivered.
        if (!MainActivity.isPremium)
            nativeAdManager.getNativeAd {
                bindNativeAdView(
                    context = requireContext(),
                    nativeAd = it.nativeAd,
                    largeNativeAdView = binding.bannerCard.adView
                )
                binding.bannerCard.cardView.apply {
                    isVisible = true
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        val margin = 24.dpToPx()
                        setMargins(margin, margin, margin, margin)
                    }
                }
            }

        SurfaceColors.SURFACE_5.getColor(requireContext())

        speechHelper.listener = this

        // Scrolling down shrinks the FAB and scrolling up extends it; an event with no change in
        // scrollY leaves it as it is.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY)
                binding.fab.shrink()

            if (scrollY < oldScrollY)
                binding.fab.extend()
        }

        // Like the back press, the FAB leaves this screen only through requestAppReview, which
        // ends in the review flow or in the interstitial path.
        binding.fab.setOnClickListener {
            requestAppReview()
        }

        binding.toolbar.setNavigationOnClickListener {
            requestAppReview()
        }

        (binding.toolbar.menu as MenuBuilder).setOptionalIconsVisible(true)
        binding.toolbar.setOnMenuItemClickListener {
            handleMenuItem(it)
        }

        // The source name and the target's third button toggle the same isExpanded flag, so either
        // one expands or collapses both.
        binding.source.sourceNameView.setOnClickListener { viewModel.isExpanded = !viewModel.isExpanded }

        binding.source.firstButton.setOnClickListener { requireContext().copyToClipboard("Translation source", binding.source.sourceText.text.toString()) }

        // The language is the part of sourceId before the first '-', so "en-US" is spoken as "en".
        // Nothing is spoken when the trimmed text or the language is blank.
        binding.source.secondButton.setOnClickListener {
            val content = binding.source.sourceText.text.toString().trim()
            val sourceLanguage = viewModel.translation?.sourceId?.split("-")?.firstOrNull()

            if (content.isNotBlank() && !sourceLanguage.isNullOrBlank())
                speechHelper.speak(
                    binding.source.secondButton,
                    sourceLanguage,
                    content
                )
        }

        // Tapping the source text opens the translate screen with that text as its argument,
        // through navigateToTranslate.
        binding.source.sourceText.apply {
            setOnClickListener { navigateToTranslate(this) }
        }

        binding.target.thirdButton.setOnClickListener { viewModel.isExpanded = !viewModel.isExpanded }

        binding.target.firstButton.setOnClickListener { requireContext().copyToClipboard("Translation result", binding.target.targetText.text.toString()) }

        // Unlike the source button, this reads the text from the view model's translation rather
        // than from the displayed view, so nothing plays while the translation is null.
        binding.target.secondButton.setOnClickListener {
            val content = viewModel.translation?.target?.trim()
            val targetLanguage = viewModel.translation?.targetId?.split("-")?.firstOrNull()

            if (!content.isNullOrBlank() && !targetLanguage.isNullOrBlank())
                speechHelper.speak(
                    binding.target.secondButton,
                    targetLanguage,
                    content
                )
        }

        // On the error card, the second button leaves the screen without the review or ad path,
        // the first retries through the view model, and the target name opens feedback.
        binding.error.secondButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.error.firstButton.setOnClickListener {
            viewModel.retry()
        }

        binding.error.targetName.setOnClickListener {
            findNavController().navigate(R.id.action_resultFragment_to_feedbackFragment)
        }

        // Setting the lifecycle owner lets the layout's data bindings observe viewModel only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // The menu items stay hidden unless the result is DONE. Collection stops with the view
        // lifecycle, so it never touches a destroyed toolbar.
        viewLifecycleOwner.lifecycleScope.launch {
            val toolbarMenu = binding.toolbar.menu
            val favouriteItem = toolbarMenu.findItem(R.id.favourite)
            val swapItem = toolbarMenu.findItem(R.id.swap)
            val shareMenu = toolbarMenu.findItem(R.id.share)

            viewModel.progressState.collect {
                when (it) {

                    ResultViewModel.Progress.LOADING -> {
                        favouriteItem.isVisible = false
                        swapItem.isVisible = false
                        shareMenu.isVisible = false
                    }

                    ResultViewModel.Progress.DONE -> {
                        favouriteItem.isVisible = true
                        swapItem.isVisible = true
                        shareMenu.isVisible = true
                    }

                    ResultViewModel.Progress.ERROR -> {
                        favouriteItem.isVisible = false
                        swapItem.isVisible = false
                        shareMenu.isVisible = false
                    }

                }
            }
        }
    }

    /**
     * Builds Safe Args arguments from the text, and popUpTo with inclusive true removes any
     * existing translate entry, so the back stack keeps one translate screen.
     */
    fun navigateToTranslate(textView: TextView) {
        val identifier = textView.text.toString()

        val action = ResultFragmentDirections.actionResultFragmentToTranslateFragment(
            identifier
        )

        val options = NavOptions.Builder()
            .setPopUpTo(R.id.translateFragment, true)
            .build()

        val navController = findNavController()

        // Navigate only when the action resolves and we are not already on its destination
        val translateAction =
            navController.currentDestination?.getAction(R.id.action_resultFragment_to_translateFragment)
                ?: navController.graph.getAction(R.id.action_resultFragment_to_translateFragment)

        // Resolves the action from the current destination, or else from the graph. The guard
        // skips navigation when the current destination is already the action's target, such as a
        // second tap after the first one has navigated.
        translateAction?.run {
            if (navController.currentDestination?.id != destinationId)
                navController.navigate(
                    R.id.action_resultFragment_to_translateFragment,
                    action.arguments,
                    options
                )
        }

    }

    /**
     * Returns true for the four ids it handles and false otherwise, so the toolbar treats any
     * other item as unhandled.
     */
    fun handleMenuItem(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {

            R.id.favourite -> {
                // Flips isFavourite on the view model's own translation object and then hands that
                // same object to update.
                viewModel.translation?.let { result ->
                    result.isFavourite = !result.isFavourite
                    viewModel.update(result)
                }
                true
            }

            R.id.swap -> {
                // For a sourceId "auto-b" the part after "auto-" is used, and any other id is used
                // as is. The target text then becomes the new input.
                val languages = viewModel.translation?.sourceId?.split('-', limit = 2) ?: emptyList()
                // A bare sourceId "auto" has no second part, so getOrNull(1) is null and "auto"
                // itself is used. The swap is skipped when the target text, targetId or sourceId
                // is null.
                val targetId = viewModel.translation?.targetId
                val sourceLanguage = languages.getOrNull(1)?.takeIf { languages[0] == "auto" } ?: viewModel.translation?.sourceId
                val text = viewModel.translation?.target

                if (text != null && targetId != null && sourceLanguage != null)
                    viewModel.handleTranslationSwap(text, targetId, sourceLanguage)
                true
            }

            R.id.share -> {
                val context = requireContext()
                // Shares the text shown in the target view through a system chooser, not the value
                // held by the view model.
                val text = binding.target.targetText.text.toString()

                val sender = Intent()
                sender.apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }

                context.startActivity(Intent.createChooser(sender, "Share translation result with..."))
                true
            }

            R.id.feedback -> {
                findNavController().navigate(R.id.action_resultFragment_to_feedbackFragment)
                true
            }

            else -> false
        }
    }

    /**
     * Premium users, screens reached with isFromRewarded, and times when no ad is available all
     * skip the ad and pop at once. The error is logged only when the ad is unavailable.
     */
    fun showInterstitialAd() {
        if (!MainActivity.isPremium && interstitialManager.isAdAvailable() && !navArgs.isFromRewarded) {

            // The back stack is popped when the ad shows or fails to show, not on dismissal, so
            // the ad covers the previous screen. A new ad is loaded in both of those cases.
            val contentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Timber.d("interstitial ad dismissed")
                    interstitialManager.ad = null
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    Timber.d("interstitial ad failed to show")
                    interstitialManager.ad = null
                    interstitialManager.loadAd(requireActivity())

                    findNavController().popBackStack()
                }

                override fun onAdShowedFullScreenContent() {
                    Timber.d("interstitial ad showed")
                    interstitialManager.loadAd(requireActivity())

                    findNavController().popBackStack()
                }
            }

            interstitialManager.ad?.apply {
                fullScreenContentCallback = contentCallback
                show(requireActivity())
            }

        } else {

            if (!interstitialManager.isAdAvailable())
                Timber.e("Interstitial ad not available")

            findNavController().popBackStack()
        }
    }

    /**
     * Only one review request is allowed per day. For a call at time T, next is T plus one day.
     * The stored time defaults to next, so with no stored key T > T+1day fails and the
     * interstitial path runs. Once a stored time has passed and the target text is not blank,
     * T+1day is saved before the flow starts, so any call within the next 24 hours falls through
     * to showInterstitialAd.
     */
    fun requestAppReview() {
        val calendar = Calendar.getInstance()
        val currentAppReviewDate = calendar.timeInMillis
        calendar.add(Calendar.DATE, 1)
        val nextAppReviewDate = calendar.timeInMillis

        val value = sharedPreferences
            .getLong("previous_app_review_time", nextAppReviewDate)
        val isTranslationSuccessful = !binding.target.targetText.text.isNullOrBlank()

        if (isTranslationSuccessful && currentAppReviewDate > value) {

            sharedPreferences.edit {
                putLong("previous_app_review_time", nextAppReviewDate)
            }

            val manager = ReviewManagerFactory.create(requireContext())

            // This branch does not pop the back stack; what happens after the review request is
            // left to ReviewCompleteListener.
            manager.requestReviewFlow()
                .addOnCompleteListener(ReviewCompleteListener(manager, this))

        } else
            showInterstitialAd()
    }

    override fun onStateChanged(state: SpeechHelper.State, view: View?, view1: View?) {
        // View changes are posted to the main thread whatever thread reports the speech state.
        // States other than Playing and Stopped leave the buttons unchanged.
        requireActivity().runOnUiThread {
            // findButton returns a button only for the two speaker buttons, so for any other view
            // only view1 changes state.
            val button = findButton(view)
            when (state) {
                SpeechHelper.State.Playing -> {
                    button?.isActivated = true
                    view1?.isActivated = true
                }

                SpeechHelper.State.Stopped -> {
                    button?.isActivated = false
                    view1?.isActivated = false
                }

                else -> Unit
            }
        }
    }

    /**
     * Compares by identity with the source and target speaker buttons, so the cast only runs on
     * those two views; any other view or null gives null.
     */
    fun findButton(view: View?): MaterialButton? {
        return when (view) {
            binding.source.secondButton, binding.target.secondButton -> view as MaterialButton
            else -> null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
