/*
 * Handles the home screen's clicks with one listener class whose branch is picked by the action
 * number given at construction. Each branch works on the owning HomeFragment: it navigates through
 * its NavController, reads its view model and binding, or uses its native ad manager. Branch 1
 * builds a bottom sheet whose items get MainMenuItemClickListener instances. Branch 4 animates the
 * two language buttons and then saves the swapped pair through the view model.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.DismissDialogListener
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogMainMenuBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.shareApp
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.abs

class HomeClickListener(
    private val fragment: HomeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Opens the translate screen with a null argument, so it starts without any text
                // from the home screen.
                fragment.findNavController().navigateIfNotCurrent(
                    HomeFragmentDirections.actionHomeFragmentToTranslateFragment(
                        null
                    )
                )
            }

            1 -> {
                // Open the main menu bottom sheet
                val binding = DialogMainMenuBinding.inflate(fragment.layoutInflater)
                var dialog = BottomSheetDialog(fragment.requireContext())
                dialog.setContentView(binding.root)

                // Menu slots map to menu actions out of order: first opens collections (3, handled
                // by the else branch), second purchase (2), third tutorial (0) and fourth settings
                // (1).
                binding.mainMenuContainer.firstItem.setOnClickListener(MainMenuItemClickListener(dialog, fragment, 3))
                binding.mainMenuContainer.thirdItem.setOnClickListener(MainMenuItemClickListener(dialog, fragment, 0))
                binding.mainMenuContainer.secondItem.setOnClickListener(MainMenuItemClickListener(dialog, fragment, 2))
                binding.mainMenuContainer.fourthItem.setOnClickListener(MainMenuItemClickListener(dialog, fragment, 1))

                if(!MainActivity.isPremium){
                    // The ad is bound through a callback, so it may arrive after the sheet is
                    // shown below; premium users get no ad request at all.
                    fragment.nativeAdManager.getNativeAd { fragment.bindShareBannerAd(binding, it) }
                }
                dialog.show()
            }

            2 -> {
                // Returns before touching the ad manager or the NavController when the fragment is
                // not attached.
                if (!fragment.isAdded) {
                    return
                }

                // Ad inventory is kept up before moving to the language list; branch 3 does the
                // same for the target side.
                NativeAdManager.maintainAdInventory(fragment.nativeAdManager)
                fragment.findNavController().navigateIfNotCurrent(
                    HomeFragmentDirections.actionHomeFragmentToLanguageFragment(SelectedType.SOURCE)
                )
            }

            3 -> {
                if (!fragment.isAdded) {
                    return
                }

                NativeAdManager.maintainAdInventory(fragment.nativeAdManager)
                fragment.findNavController().navigateIfNotCurrent(
                    HomeFragmentDirections.actionHomeFragmentToLanguageFragment(SelectedType.TARGET)
                )
            }

            4 -> {
                val translateItem = fragment.fragmentBinding.translateItem
                // Calculate the distance to swap
                val sourceButton = translateItem.sourceLanguageButton
                val metrics: DisplayMetrics = sourceButton.resources.displayMetrics
                val screenWidth: Int = metrics.widthPixels
                // Worked example: a width of 1080 gives a centre of 540; a button at x 100 with
                // width 200 has its centre at 200, so both buttons travel 340 pixels. The Float
                // centre is truncated to Int first, and because of abs the source always moves
                // right and the target left, whichever side the source sits on.
                val screenCenter = screenWidth / 2
                val sourceCenter = sourceButton.x + (sourceButton.width / 2)
                val distanceToCenter = abs(sourceCenter.toInt() - screenCenter).toFloat()

                // Create animations for swapped elements
                val animationSource = TranslateAnimation(0f, distanceToCenter, 0f, 0f)
                animationSource.apply {
                    duration = 200
                    repeatCount = 1
                    // With one repeat in REVERSE mode each button slides out for 200 ms and back
                    // for 200 ms, so fillAfter leaves it where it started and the views themselves
                    // are never moved.
                    repeatMode = Animation.REVERSE
                    fillAfter = true
                }
                translateItem.sourceLanguageButton.startAnimation(animationSource)

                // Create animations for swapped elements
                val animationTarget = TranslateAnimation(0f, -distanceToCenter, 0f, 0f)
                animationTarget.apply {
                    duration = 200
                    repeatCount = 1
                    repeatMode = Animation.REVERSE
                    fillAfter = true
                }
                translateItem.targetLanguageButton.startAnimation(animationTarget)

                // Both ids are read before saving. The source id is stored under the target key,
                // and the old target id is handed to SwapLanguagesAction; whenSaveFailed supplies
                // the failure handler.
                val sourceId = fragment.viewModel.source.languageId
                val targetId = fragment.viewModel.target.languageId
                fragment.viewModel.saveOnDataStore(
                    sourceId,
                    LanguageFragment.targetLanguageKey,
                    SwapLanguagesAction(fragment, targetId),
                    fragment.whenSaveFailed()
                )
            }

            5 -> {
                // Nothing opens while the view model's message is null.
                fragment.viewModel.message?.let {
                    MaterialAlertDialogBuilder(fragment.requireContext()).apply {
                        setIcon(R.drawable.download_icon)
                        setTitle("Offline Translation")
                        setMessage(it)
                        // Confirm hands off to HomeDialogClickListener with action 1; cancel uses
                        // DismissDialogListener with action 7.
                        setPositiveButton(R.string.confirm, HomeDialogClickListener(fragment, 1))
                        setNegativeButton(R.string.cancel, DismissDialogListener(7))
                        show()
                    }
                }
            }

            6 -> {
                fragment.requireContext().shareApp()
            }

            7 -> {
                val clipboard =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item's text is used; with no clip or no text the click does
                // nothing.
                val text: String? = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                if (text != null) {
                    fragment.findNavController().navigateIfNotCurrent(
                        HomeFragmentDirections.actionHomeFragmentToTranslateFragment(text)
                    )
                }
            }

            8 -> {
                fragment.findNavController().navigate(R.id.translateWebFragment)
            }
            9 -> {
                fragment.findNavController().navigate((R.id.imageTranslateFragment))
            }
            else -> {
                // Every action not matched above, including larger or negative numbers, opens the
                // conversation screen.
                fragment.findNavController().navigate(R.id.conversationFragment)
            }
        }
    }
}
