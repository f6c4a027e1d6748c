/*
 * Data-binding adapters that drive common views: fading visibility, language dropdowns, text
 * casing and button icons for a language's offline state and for the speech recognizer state. The
 * only state the shown adapters use is a weak map of button ripple colors. bindLanguageState fills
 * this map when it clears a ripple for AUTO. It reads the map back on every later binding, so a
 * recycled button gets its ripple again. The two dialog fields are process-wide and are exposed to
 * Java as plain static fields of the ViewBinding class.
 */
@file:JvmName("ViewBinding")

package com.lanlevio.language.translator.app.free.voice.translation.data.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.extension.FadeAnimationRunnable
import com.lanlevio.language.translator.app.free.voice.translation.extension.capitalizeFirst
import com.lanlevio.language.translator.app.free.voice.translation.extension.showWithFadeAnimation
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel.RecognizerState
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel.RecognizerState.READY
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel.RecognizerState.RECORDING
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@JvmField
var primaryDialog: AlertDialog? = null

@JvmField
var secondaryDialog: AlertDialog? = null

/**
 * Weak keys let a button be collected once nothing else holds it; each value is that button's
 * ripple before it was cleared.
 */
private val defaultRipples = WeakHashMap<Button, ColorStateList>()

@BindingAdapter("bindFadeVisibility")
fun View.setFadeVisibility(visibility: Boolean) {
    if (!visibility) {
        // Hiding fades alpha to 0 over 100 ms, passing FadeAnimationRunnable the value 1 at the
        // start and 2 at the end.
        animate()
            .alpha(0F).setDuration(100)
            .withStartAction(FadeAnimationRunnable(this, 1))
            .withEndAction(FadeAnimationRunnable(this, 2))
    } else showWithFadeAnimation()
}

/**
 * Both attributes must be set for the adapter to run. One ArrayAdapter instance is shared by this
 * view and the secondary view, so both dropdowns show the same list.
 */
@BindingAdapter("setLanguageStringList", "setSecondary")
fun MaterialAutoCompleteTextView.bindData(
    primaryList: List<String?>?,
    view: MaterialAutoCompleteTextView
) {
    val lifecycleOwner = this.findViewTreeLifecycleOwner()
    lifecycleOwner?.lifecycleScope?.launch {
        // A null list leaves both views with whatever adapter they already had.
        primaryList?.let { list ->
            val adapter = withContext(Dispatchers.IO) {
                ArrayAdapter(
                    this@bindData.context,
                    android.R.layout.simple_spinner_dropdown_item, list
                )
            }
            // lifecycleScope runs on the main thread, so the adapter built on IO is set back on
            // the UI thread here.
            setAdapter(adapter)
            view.setAdapter(adapter)
        }
    }
}

@BindingAdapter("hiddenWhen")
fun View.setHiddenWhen(boolean: Boolean) {
    visibility = if (boolean) View.GONE else View.VISIBLE
}

@BindingAdapter("setCapitalizedText")
fun TextView.setCapitalizedText(string: String) {
    // Only the first character is shown, uppercased with Locale.ROOT; for example "english" gives
    // "E". first() throws on an empty string.
    this.text = string.first().toString().uppercase(Locale.ROOT)
}

@BindingAdapter("setIconByFlag")
fun Button.setIconByFlag(isFlagResource: Boolean) {
    (this as MaterialButton).run {
        icon = ContextCompat.getDrawable(
            this.context,
            if (isFlagResource) R.drawable.image_flag else R.drawable.ic_translator
        )
    }
}

@BindingAdapter("setFormattedText")
fun TextView.setFormattedText(string: String) {
    this.text = string.capitalizeFirst()
}

@BindingAdapter("bindLanguageState", "bindProgress")
fun Button.bindLanguageState(item: Language, progressView: CircularProgressIndicator) {
    // NONE hides the button but keeps its space; the progress indicator shows only while
    // DOWNLOADING.
    visibility = if (item.offlineState == State.NONE) View.INVISIBLE else View.VISIBLE
    progressView.visibility =
        if (item.offlineState != State.DOWNLOADING) View.INVISIBLE else View.VISIBLE

    // Restores any saved ripple first, so a button recycled from an AUTO item does not stay
    // ripple-less.
    defaultRipples[this]?.let { (this as MaterialButton).rippleColor = it }
    (this as MaterialButton).icon = when (item.offlineState) {
        State.NONE -> null
        State.AUTO -> {
            (this as MaterialButton).run {
                // The original ripple is saved only once, before it is cleared, so the stored
                // value is never null.
                if (this !in defaultRipples) rippleColor?.let { defaultRipples[this] = it }
                rippleColor = null
                ContextCompat.getDrawable(context, R.drawable.ic_download_disable)
            }
        }
        State.SUPPORTED -> ContextCompat.getDrawable(context, R.drawable.ic_download)
        State.DOWNLOADING -> ContextCompat.getDrawable(context, R.drawable.ic_voice_disable_24)
        State.DOWNLOADED -> {
            // A downloaded "en" model gets no icon, so it shows no delete action.
            if (item.languageId != "en") ContextCompat.getDrawable(context, R.drawable.ic_delete)
            else null
        }
    }
}

@BindingAdapter("setMenuItemHidden")
fun MaterialToolbar.setMenuItemHidden(boolean: Boolean) {
    // If the menu has no action_capture item, findItem returns null and nothing changes.
    menu.findItem(R.id.action_capture)?.isVisible = !boolean
}

@BindingAdapter("bindRecognizerState", "bindSource")
fun Button.bindRecognizerState(state: RecognizerState, isSource: Boolean) {
    // isSource picks the side. On that side, the side's own mic button shows the disabled-voice
    // icon while READY or RECORDING. Any other button on that side is disabled instead. For
    // example, RECORDING with isSource true makes button_source show ic_voice_disable_24 and
    // disables the other button. When isSource is false, button_source falls to the last branch
    // and is disabled during those states.
    if (isSource) {
        if (id == R.id.button_source) {
            (this as MaterialButton).run {
                icon = ContextCompat.getDrawable(
                    context, if (state == RECORDING || state == READY)
                        R.drawable.ic_voice_disable_24 else R.drawable.ic_voice_24
                )
            }
        } else {
            isEnabled = state != RECORDING && state != READY
        }
    } else if (id == R.id.button_target) {
        (this as MaterialButton).run {
            icon = ContextCompat.getDrawable(
                context, if (state == READY || state == RECORDING) R.drawable.ic_voice_disable_24
                else R.drawable.ic_voice_24
            )
        }
    } else {
        isEnabled = state != RECORDING && state != READY
    }
}
