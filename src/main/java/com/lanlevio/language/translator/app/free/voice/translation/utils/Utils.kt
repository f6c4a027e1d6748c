/*
 * Collects helpers for the subscription screen, ads and dialogs. The Qonversion trial check turns
 * a QProduct into a SubscriptionInfo, which buildSubscriptionText later renders, using
 * trialDurationText for the trial length. The text builders and native-ad binders follow a shared
 * pattern: the text builders append a piece and then span it from its recorded start index to the
 * builder's current length, while the native-ad binders register asset views before handing over
 * the ad. Banner loading sizes its AdView through the private adSize property, and the dialog
 * helpers configure and show a dialog in a single call.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.DismissDialogListener
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SubscriptionInfo
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.extension.truncate
import com.lanlevio.language.translator.app.free.voice.translation.extension.createTypefaceSpan
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.DialogClickListener
import com.lanlevio.language.translator.app.free.voice.translation.ui.subscription.SubscriptionFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.eligibility.QEligibility
import com.qonversion.android.sdk.dto.eligibility.QIntroEligibilityStatus
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QTrialDuration
import com.qonversion.android.sdk.listeners.QonversionEligibilityCallback

import timber.log.Timber

/**
 * Asks Qonversion whether this single product qualifies for an intro or trial offer. On success
 * the caller gets a SubscriptionInfo built from the product's own price, duration name and trial
 * duration. Qonversion errors are passed unchanged to onErrorCallback, and the result arrives
 * asynchronously through one of the two callbacks.
 */
fun QProduct.checkProductTrialEligibility(
    onErrorCallback: (QonversionError) -> Unit,
    onSuccessCallback: (SubscriptionInfo) -> Unit
) {
    Timber.d("Qonversion -> type: $type")
    Timber.d("Qonversion -> duration: $duration")
    Timber.d("Qonversion -> productID: $qonversionID")
    Timber.d("Qonversion -> prettyPrice: $prettyPrice")
    Timber.d("Qonversion -> trialDuration: $trialDuration")
    Timber.d("Qonversion -> skuDetail: $skuDetail")

    // The id is captured once, so the same value is both requested and looked up in the returned
    // map.
    val productId = this.qonversionID

    // duration?.name gives the enum constant's name, or null when the product has no duration.
    val productCallback: (Boolean) -> Unit = { isEligible ->
        val result =
            SubscriptionInfo(isEligible, prettyPrice, duration?.name, trialDuration)
        onSuccessCallback.invoke(result)
    }

    val eligibilityCallback = object : QonversionEligibilityCallback {
        override fun onError(error: QonversionError) {
            onErrorCallback.invoke(error)
        }

        override fun onSuccess(eligibilities: Map<String, QEligibility>) {
            val eligibility = eligibilities[productId]
            // A missing map entry, or any status other than Eligible, yields false. The caller
            // therefore still receives a SubscriptionInfo, just marked as not eligible.
            val isEligible = eligibility?.status == QIntroEligibilityStatus.Eligible
            productCallback.invoke(isEligible)
        }
    }

    Qonversion.sharedInstance.checkTrialIntroEligibility(
        productIds = listOf(productId),
        callback = eligibilityCallback
    )
}

/**
 * Styles the first two space-separated words: the first as a title in medium font with the accent
 * colour, the second as a description in regular font with the surface-variant colour. The text
 * must contain at least one space, because elements[1] is read unconditionally. For example,
 * "Hello big world" gives "Hello" as title and "big" as description, and "world" is dropped.
 */
fun formatTwoToneText(
    context: Context,
    text: String
): SpannedString {
    val spannableBuilder = SpannableStringBuilder()
    val elements = text.split(' ')
    val title = elements[0]
    val description = elements[1]

    // If either font cannot be loaded, the function returns an empty SpannedString rather than
    // unstyled text.
    val boldTypeface = ResourcesCompat.getFont(
        context,
        R.font.outfit_medium
    ) ?: return SpannedString(spannableBuilder)

    val regularTypeface = ResourcesCompat.getFont(
        context,
        R.font.barlow_regular
    ) ?: return SpannedString(spannableBuilder)

    // Each colour falls back to black when the theme does not define the attribute.
    val titleColor = MaterialColors.getColor(
        context,
        androidx.appcompat.R.attr.colorAccent,
        ContextCompat.getColor(context, R.color.black)
    )

    val descColor = MaterialColors.getColor(
        context,
        com.google.android.material.R.attr.colorSurfaceVariant,
        ContextCompat.getColor(context, R.color.black)
    )

    // The start index is recorded before appending, so both spans cover exactly the title
    // characters.
    val titleStartIndex = spannableBuilder.length
    val titleColorSpan = ForegroundColorSpan(titleColor)
    spannableBuilder.append(title)
    spannableBuilder.setSpan(
        boldTypeface.createTypefaceSpan(),
        titleStartIndex,
        spannableBuilder.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannableBuilder.setSpan(
        titleColorSpan,
        titleStartIndex,
        spannableBuilder.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )

    // The separating space lies outside both spans, so it keeps the TextView's default style.
    spannableBuilder.append(" ")

    val descStartIndex = spannableBuilder.length
    val descColorSpan = ForegroundColorSpan(descColor)
    spannableBuilder.append(description)
    spannableBuilder.setSpan(
        regularTypeface.createTypefaceSpan(),
        descStartIndex,
        spannableBuilder.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannableBuilder.setSpan(
        descColorSpan,
        descStartIndex,
        spannableBuilder.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )

    return SpannedString(spannableBuilder)
}

/**
 * Registers the headline, body, call-to-action and icon views with the NativeAdView, fills them
 * from the ad, and calls setNativeAd last so the asset views are already known when the ad is
 * attached. The layout must contain all four ids with the cast types TextView, TextView, Button
 * and ImageView.
 */
fun bindNativeAdView(
    context: Context,
    nativeAd: NativeAd,
    largeNativeAdView: NativeAdView
) {
    largeNativeAdView.headlineView = largeNativeAdView.findViewById(R.id.tv_ad_headline)
    largeNativeAdView.bodyView = largeNativeAdView.findViewById(R.id.tv_ad_body)
    largeNativeAdView.callToActionView = largeNativeAdView.findViewById(R.id.btn_ad_call_to_action)
    largeNativeAdView.iconView = largeNativeAdView.findViewById(R.id.iv_ad_icon)
    (largeNativeAdView.headlineView as TextView).text =
        nativeAd.headline.truncate(25)
    // The body and call-to-action views are hidden when the ad lacks that asset; their text is
    // still assigned afterwards.
    largeNativeAdView.bodyView?.visibility =
        if (nativeAd.body == null) View.GONE
        else View.VISIBLE
    (largeNativeAdView.bodyView as TextView).text =
        nativeAd.body.truncate(90)
    largeNativeAdView.callToActionView?.visibility =
        if (nativeAd.callToAction == null) View.GONE
        else View.VISIBLE
    (largeNativeAdView.callToActionView as Button).text = nativeAd.callToAction
    // The icon is set only when both the image and its drawable exist. This version never changes
    // the icon view's visibility.
    nativeAd.icon?.let { iconImage ->
        iconImage.drawable?.let {
            (largeNativeAdView.iconView as ImageView).setImageDrawable(it)
        }
    }
    // An AdChoicesView is attached only when the ad carries AdChoices info.
    if (nativeAd.adChoicesInfo != null) largeNativeAdView.setAdChoicesView(AdChoicesView(context))
    largeNativeAdView.setNativeAd(nativeAd)
}

/**
 * Does the same as bindNativeAdView, but additionally binds a MediaView from av_ad_media and hides
 * the icon view when the ad has no icon.
 */
fun bindNativeAdWithMedia(
    context: Context,
    nativeAd: NativeAd,
    largeNativeAdView: NativeAdView,
) {
    largeNativeAdView.mediaView = largeNativeAdView.findViewById<MediaView>(R.id.av_ad_media)
    largeNativeAdView.headlineView = largeNativeAdView.findViewById(R.id.tv_ad_headline)
    largeNativeAdView.bodyView = largeNativeAdView.findViewById(R.id.tv_ad_body)
    largeNativeAdView.callToActionView = largeNativeAdView.findViewById(R.id.btn_ad_call_to_action)
    largeNativeAdView.iconView = largeNativeAdView.findViewById(R.id.iv_ad_icon)

    (largeNativeAdView.headlineView as TextView).text =
        nativeAd.headline.truncate(25)

    // FIT_CENTER keeps the whole media visible inside the view; the view is hidden and left
    // without content when the ad has no media.
    largeNativeAdView.mediaView?.apply {
        setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        visibility =
            if (nativeAd.mediaContent == null) View.GONE
            else View.VISIBLE
        nativeAd.mediaContent?.let {
            setMediaContent(it)
        }
    }

    largeNativeAdView.bodyView?.visibility =
        if (nativeAd.body == null) View.GONE
        else View.VISIBLE
    (largeNativeAdView.bodyView as TextView).text =
        nativeAd.body.truncate(90)
    largeNativeAdView.callToActionView?.visibility =
        if (nativeAd.callToAction == null) View.GONE
        else View.VISIBLE
    (largeNativeAdView.callToActionView as Button).text = nativeAd.callToAction
    largeNativeAdView.iconView?.visibility =
        if (nativeAd.icon == null) View.GONE
        else View.VISIBLE
    nativeAd.icon?.let { iconImage ->
        iconImage.drawable?.let {
            (largeNativeAdView.iconView as ImageView).setImageDrawable(it)
        }
    }

    if (nativeAd.adChoicesInfo != null) largeNativeAdView.setAdChoicesView(AdChoicesView(context))
    largeNativeAdView.setNativeAd(nativeAd)
}

/**
 * Writes the error's code, description and additional message to the log at error level.
 */
fun QonversionError.logQonversionError() {
    Timber.e("Qonversion -> code: $code")
    Timber.e("Qonversion -> description: $description")
    Timber.e("Qonversion -> additionalMessage: $additionalMessage")
}

/**
 * Creates a new adaptive banner inside parentFrame and starts its load. Each call adds another
 * AdView to the frame.
 */
fun SafeBindingFragment<*>.loadBannerAd(
    parentFrame: FrameLayout
) {
    val context = requireContext()
    AdView(context).also { adView ->
        val adRequest = AdRequest.Builder().build()
        // The view is attached to the frame before the unit id and size are set and the request is
        // sent.
        parentFrame.addView(adView)
        adView.adUnitId = context.getString(R.string.adaptive_banner_id)
        adView.adSize = context.adSize
        adView.loadAd(adRequest)
    }
}

// Banner height follows the screen width, capped at 15% of the screen height (at most 90, at least 50)
private val Context.adSize: AdSize
    get() = run {
        // The width comes from this context's configuration, while the height comes from the
        // application context's display metrics.
        val screenWidthDp = resources.configuration.screenWidthDp

        val appResources = (applicationContext ?: this).resources
        val displayMetrics: DisplayMetrics? = appResources?.displayMetrics
        val screenHeightDp =
            if (displayMetrics != null && appResources.configuration != null)
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            else -1

        // If the display metrics are unavailable, the standard BANNER size is used instead.
        val adSize = if (screenHeightDp == -1) AdSize.BANNER
        else {
            val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
            val bannerHeight =
                when {
                    // Between tiers, height scales with width in the ratios 90/728, 60/468 and
                    // 50/320, with fixed steps of 81 and 68. For example, a width of 700 gives
                    // round(700/728*90) = 87.
                    screenWidthDp > 655 -> Math.round(screenWidthDp / 728f * 90f)
                    screenWidthDp > 632 -> 81
                    screenWidthDp > 526 -> Math.round(screenWidthDp / 468f * 60f)
                    screenWidthDp > 432 -> 68
                    else -> Math.round(screenWidthDp / 320f * 50f)
                }.coerceAtMost(maxHeight)

            // The floor of 50 is applied after the cap, so it wins on short screens. For example,
            // a 300 dp tall screen caps at 45, and the floor raises it to 50. A 360x800 dp screen
            // gives round(56.25) = 56 under a cap of 90, producing AdSize(360, 56); the value is
            // in dp, like screenWidthDp.
            val px = bannerHeight.coerceAtLeast(50)
            AdSize(screenWidthDp, px)
        }
        adSize
    }

/**
 * Sets dialogView as the content, makes the window background transparent so the view's own
 * background shows, and sizes the window to the screen width minus 32 dp with wrap-content height
 * before showing it.
 */
fun Context.showFullWidthDialog(
    dialog: Dialog,
    dialogView: View
) {
    dialog.setContentView(dialogView)
    dialog.window?.setBackgroundDrawableResource(R.drawable.transparent_background)
    dialog.window?.setLayout(
        resources.displayMetrics.widthPixels - 32.dpToPx(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.show()
}

/**
 * Shows a Material exit confirmation with Stay and Exit buttons, and returns right after show.
 */
fun Fragment.showConfirmDialog() {
    val context = requireContext()
    MaterialAlertDialogBuilder(context).apply {
        setIcon(R.drawable.ic_confirm_exit)
        setTitle(R.string.confirm_exit_title)
        setMessage(R.string.confirm_exit_desc)
        setNegativeButton(R.string.btn_stay, DismissDialogListener(11))
        setPositiveButton(R.string.btn_exit, DialogClickListener(context, 4))
        show()
    }
}

/**
 * Maps each known trial length to a short phrase ending in a space. Null or any other value maps
 * to null.
 */
fun trialDurationText(duration: QTrialDuration?): String? = when (duration) {
    QTrialDuration.ThreeDays -> "3 days "
    QTrialDuration.Week -> "1 week "
    QTrialDuration.TwoWeeks -> "2 weeks "
    QTrialDuration.Month -> "1 month "
    QTrialDuration.TwoMonths -> "2 months "
    QTrialDuration.ThreeMonths -> "3 months "
    QTrialDuration.SixMonths -> "6 months "
    QTrialDuration.Year -> "1 year "
    else -> null
}

/**
 * Builds two-line purchase text: a headline, a newline, then a description. Eligible products get
 * the trial headline and a description that includes the trial length; others get the buy-now text
 * and a price-and-period description.
 */
fun SubscriptionFragment.buildSubscriptionText(
    info: SubscriptionInfo
): SpannedString {
    val context = requireContext()
    val textColor = ContextCompat.getColor(context, R.color.white)
    val headline = getString(
        if (info.isEligible) R.string.premium_headline_trial
        else R.string.btn_buy_now
    )
    val desc = if (info.isEligible) {
        getString(
            R.string.premium_trial_desc,
            trialDurationText(info.trialDuration),
            info.prettyPrice,
            info.subscriptionDuration
        )
    } else {
        getString(
            R.string.premium_non_trial_desc,
            info.prettyPrice,
            info.subscriptionDuration
        )
    }

    val spannableBuilder = SpannableStringBuilder()
    val headlineStartIndex = spannableBuilder.length
    val headlineColorSpan = ForegroundColorSpan(textColor)
    spannableBuilder.append(headline)
    // The headline and the description each get their own text appearance, spanned from their
    // recorded start indices.
    spannableBuilder.setSpan(
        TextAppearanceSpan(
            requireContext(),
            R.style.TextAppearance_TranslatorAll_SubtitleL
        ),
        headlineStartIndex,
        spannableBuilder.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )

    spannableBuilder.append("\n")

    val descStartIndex = spannableBuilder.length
    spannableBuilder.append(desc)
    spannableBuilder.setSpan(
        TextAppearanceSpan(requireContext(), R.style.TextAppearance_TranslatorAll_MediumM),
        descStartIndex,
        spannableBuilder.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )

    // The white colour span is added last and runs from the headline start to the end, so it
    // covers the newline and the description too.
    spannableBuilder.setSpan(
        headlineColorSpan,
        headlineStartIndex,
        spannableBuilder.length,
        SPAN_INCLUSIVE_EXCLUSIVE
    )

    return SpannedString(spannableBuilder)
}
