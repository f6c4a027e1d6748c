/*
 * Builds the settings screen by giving the toolbar and each row a SettingsClickListener with its
 * own action code. For non-premium users it also fills a large native ad once one arrives. Hilt
 * injects the theme, speech and ad helpers, and the listeners reach them through this fragment's
 * public properties. The fragment also shuts down the speech engine when it is destroyed.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.setting

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSettingsBinding
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.PosterAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.ThemeHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdWithMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listener.ClickActionListener

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {

    private val viewModel: SettingsViewModel by viewModels()
    @Inject
    lateinit var themeHelper: ThemeHelper

    @Inject
    lateinit var speechHelper: SpeechHelper

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    @Inject
    lateinit var posterAdManager: PosterAdManager

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shuts down the helper's engine and nulls the field, so the helper no longer refers to a
     * stopped engine after this fragment is gone.
     */
    override fun onDestroy() {
        // Release the text-to-speech engine held by the helper
        speechHelper.tts?.shutdown()
        speechHelper.tts = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, androidx.core.view.inputmethod.InsetsInputListener(view, 18))
        // Action 0 makes the toolbar's navigation button navigate up.
        binding.toolbar.setNavigationOnClickListener(SettingsClickListener(this, 0))
        binding.contentBinding.apply {
            // The title uses a separate listener type. The other rows map to codes 1 (theme
            // dialog), 2 (sample speech), 3 (voice data install) and 4 (system TTS settings).
            titleText.setOnClickListener(ClickActionListener(2))
            subtitleText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
            descriptionText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
            footerText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
            actionText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
        }

        val adContent = binding.contentBinding
        // Premium users never request the poster ad. Otherwise the banner layout and ad view
        // become visible only after the callback has bound the ad with its media.
        if (!MainActivity.isPremium) {
            val adContentBinding = adContent.bannerBinding
            posterAdManager.getNativeAd { nativeAd ->
                bindNativeAdWithMedia(requireContext(), nativeAd.nativeAd,
                    adContentBinding.posterLarge.adView)
                adContentBinding.bannerLayout.visibility = View.VISIBLE
                adContentBinding.posterLarge.adView.visibility = View.VISIBLE
            }

        }
    }


}
