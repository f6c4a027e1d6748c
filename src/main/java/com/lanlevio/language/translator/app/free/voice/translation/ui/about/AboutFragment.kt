/*
 * Fills the About screen once its view exists. It installs window-insets handling and shows the
 * app version and a footer built from a date one month before now. It also appends a colored dot,
 * in a color resolved from the theme, to the attribution text. Toolbar navigation goes back
 * through ViewClickRouter kind 1, and the privacy and terms buttons get ClickActionListener
 * instances built with 0 and 1.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.about

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InsetsInputListener
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentAboutBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.ViewClickRouter
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import listener.ClickActionListener
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment: Hilt_AboutFragment<FragmentAboutBinding>() {

    @Inject
    lateinit var customDialogs: CustomDialogs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsInputListener(view, 2))

        // Calendar shifts the current moment back one month, rolling the year back when needed,
        // and the result is formatted in the default locale's default date style.
        val patchDate = DateFormat.getDateInstance()
            .format(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time)
        val context = requireContext()
        // Nullable so that a failed package lookup is tolerated; termsText then shows only "v"
        // with no version after it.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays empty
        }
        binding.termsText.text = "v${packageInfo?.versionName ?: ""}"
        binding.versionText.text = getString(R.string.about_footer, patchDate)

        // A builder is used so the dot can be appended with its own span while the attribution
        // text before it keeps its default color.
        val attribution = SpannableStringBuilder(getString(R.string.about_attribution))
        // color attribute resolved from the theme
        val darkColor = MaterialColors.getColor(binding.privacyText as TextView, 2130903330)
        // SPAN_INCLUSIVE_EXCLUSIVE colors only the appended " ●"; text inserted at its start would
        // take the color, while text added after it would not.
        attribution.append(" ●", ForegroundColorSpan(darkColor),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        (binding.privacyText as TextView).text = SpannedString(attribution)

        with (binding) {
            // Kind 1 makes ViewClickRouter cast this fragment to AboutFragment and call navigateUp
            // on its NavController.
            toolbar.setNavigationOnClickListener(ViewClickRouter(this@AboutFragment, 1))
            toolbar.setOnMenuItemClickListener(TaggedCallback(this@AboutFragment, 6))

            privacyButton.setOnClickListener(ClickActionListener(0))
            termsButton.setOnClickListener(ClickActionListener(1))

        }
    }

    companion object {
        @JvmField val NONE_ID = 0
    }

}
