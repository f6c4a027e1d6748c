/*
 * Builds three dialogs on the Activity passed in: an upsell bottom sheet that offers a rewarded ad
 * or a subscription, a five-star rating dialog, and a share sheet. askFromUser checks premium
 * status, then ad availability, then the product, and calls onAlreadyUser or onNotEligible without
 * showing anything if a check fails. Otherwise the sheet's buttons run the caller's callbacks.
 * Both sheets ask nativeAdManager for a native ad and reveal their banner only when one arrives,
 * which can be after the sheet is visible. Click handling for the rewarded button and the rating
 * dialog is handed to listener classes that receive this instance.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogAskWatchAdBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogRatingBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentShareBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import com.google.android.material.elevation.SurfaceColors
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.products.QProduct

/**
 * Shows the rewarded-ad upsell sheet, the rating dialog and the share sheet. All views are
 * inflated from the Activity passed in.
 */
class CustomDialogs(
  context: Activity,
  val nativeAdManager: NativeAdManager,
  val rewardedManager: RewardedManager
) {

  val context: Context = context
  val layoutInflater: LayoutInflater = LayoutInflater.from(context)
  var retryCount = 0

  /**
   * The checks run in a fixed order: a premium user gets onAlreadyUser even when an ad is ready. A
   * missing ad or a null product both end in onNotEligible. For example, with isPremium false, an
   * ad available and identifier null, no sheet is built and onNotEligible runs.
   */
  fun askFromUser(
    fragmentActivity: FragmentActivity,
    identifier: QProduct?,
    onAlreadyUser: () -> Unit,
    onConfirm: () -> Unit,
    onNotEligible: () -> Unit,
    onPass: () -> Unit,
    whenAdFailed: () -> Unit,
    onCancel: () -> Unit
  ) {
    if (MainActivity.isPremium) {
      onAlreadyUser.invoke(); return
    }

    if (rewardedManager.isAdAvailable()) {
      identifier?.let { product ->

        val binding =
          DialogAskWatchAdBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(context).apply {
          setContentView(binding.root)
          // Taps outside no longer close the sheet. The confirm and cancel buttons each dismiss it
          // before running their callback.
          setCanceledOnTouchOutside(false)
        }

        // The button is tinted with the theme's elevated surface colour instead of the button's
        // default tint.
        binding.askContentBinding.secondaryButton.backgroundTintList = ColorStateList.valueOf(
          SurfaceColors.SURFACE_5.getColor(context)
        )

        // The label has two lines: a size-14 title over a size-10 subtitle. The cancel label below
        // uses the same layout.
        binding.askContentBinding.secondaryButton.text = buildSpannedString {
          inSpans(TextAppearanceSpan(context, R.style.InterTextAppearance_Medium_14)) {
            append("Unlock Once")
          }
          append("\n")
          inSpans(TextAppearanceSpan(context, R.style.InterTextAppearance_Medium_10)) {
            append("Watch an ad")
          }
        }

        // The cancel label is filled in only when the eligibility result arrives, possibly after
        // the sheet is shown. Failures go to logQonversionError.
        product.checkProductTrialEligibility(QonversionError::logQonversionError,
          { eligibility ->
            binding.askContentBinding.cancelButton.text = buildSpannedString {
              // If the theme does not define shareColor, the text falls back to black.
              inSpans(ForegroundColorSpan(MaterialColors.getColor(context, R.attr.shareColor, ContextCompat.getColor(context, R.color.black)))) {
                inSpans(TextAppearanceSpan(context, R.style.InterTextAppearance_Medium_14)) {
                  // When the product is eligible for a trial, the title offers the free trial.
                  // Otherwise it offers removing ads.
                  append(if (eligibility.isEligible) context.getString(R.string.try_for_free) else context.getString(R.string.completely_remove_ads))
                }
                append("\n")
                inSpans(TextAppearanceSpan(context, R.style.InterTextAppearance_Medium_10)) {
                  // When eligible, the trial length, the price and the subscription period fill
                  // trial_then. Otherwise only the price and the period fill x_per_duration.
                  append(if (eligibility.isEligible) context.getString(R.string.trial_then, trialDurationText(eligibility.trialDuration), eligibility.prettyPrice, eligibility.subscriptionDuration) else context.getString(R.string.x_per_duration, eligibility.prettyPrice, eligibility.subscriptionDuration))
                }
              }
            }
          })

        binding.askContentBinding.confirmButton.setOnClickListener {
          dialog.dismiss()
          onConfirm.invoke()
        }
        // The listener receives this instance, the activity, the sheet and both outcome callbacks,
        // and handles the rewarded-ad flow.
        binding.askContentBinding.secondaryButton.setOnClickListener(RewardedAdClickListener(this, fragmentActivity, dialog, whenAdFailed, onPass))
        binding.askContentBinding.cancelButton.setOnClickListener {
          dialog.dismiss()
          onCancel.invoke()
        }


        // If no native ad is ever delivered, the banner keeps its laid-out visibility.
        nativeAdManager.getNativeAd {
          bindNativeAdView(context, it.nativeAd, binding.shareBannerBinding.banner.adView)
          binding.shareBannerBinding.layout.isVisible = true
          binding.shareBannerBinding.banner.adView.isVisible = true
        }

        // The sheet is shown only after every button has been wired.
        dialog.show()
      } ?: onNotEligible.invoke()
    } else onNotEligible.invoke()
  }

  /**
   * Each star image gets a listener with its zero-based position, from 0 for the first star to 4
   * for the fifth. The action button starts deactivated.
   */
  fun showRatingDialog() {
    val dialog =
      Dialog(context)
    // The layout is inflated with the dialog's own inflater and no parent, then bound.
    val binding = DialogRatingBinding.bind(dialog.layoutInflater.inflate(R.layout.dialog_rating, null, false))
    binding.actionButton.isActivated = false
    binding.imageOne.setOnClickListener(DialogClickListener(binding, this, 0))
    binding.imageTwo.setOnClickListener(DialogClickListener(binding, this, 1))
    binding.imageThree.setOnClickListener(DialogClickListener(binding, this, 2))
    binding.imageFour.setOnClickListener(DialogClickListener(binding, this, 3))
    binding.imageFive.setOnClickListener(DialogClickListener(binding, this, 4))
    // The fully qualified name is needed because this is a different class with the same simple
    // name as the star listeners above.
    binding.actionButton.setOnClickListener(com.lanlevio.language.translator.app.free.voice.translation.ui.setting.DialogClickListener(binding, dialog, this))
    // Display is left to showFullWidthDialog, which receives the dialog and the bound root view.
    context.showFullWidthDialog(dialog, binding.root)
  }

  /**
   * The share sheet. Its banner is filled by ShareDialogAdLoader once a native ad is delivered,
   * which may happen after the sheet is shown.
   */
  fun showDialog() {
    val binding = FragmentShareBinding.inflate(layoutInflater)
    BottomSheetDialog(context).apply {
      setContentView(binding.root)
    }.show()
    // The ad is requested after the sheet is shown, so the loader fills the banner later through
    // the binding it holds.
    nativeAdManager.getNativeAd(ShareDialogAdLoader(this, binding))
  }
}
