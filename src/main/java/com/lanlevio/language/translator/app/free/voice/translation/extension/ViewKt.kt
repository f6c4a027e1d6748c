/*
 * Extension helpers that wrap common view chores in a single call and keep no state.
 * showWithFadeAnimation relies on FadeAnimationRunnable to set alpha to 0 and make the view
 * visible as the animation starts, then animates alpha to 1 over 100 ms.
 */
package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes

import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomEditText
import com.lanlevio.language.translator.app.free.voice.translation.utils.ViewFlipper
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setAction(@StringRes actionTextId: Int, listener: (View?) -> Unit) {
    val actionText = view.resources.getString(actionTextId)
    val action = View.OnClickListener(listener)
    setAction(actionText, action)
}

fun CustomEditText.hideKeyboard() {
    val imm =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // A flags value of 0 hides the keyboard no matter how it was shown.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun CustomEditText.showKeyboard() {
    // The keyboard is requested only if the view gained focus, because showSoftInput acts on the
    // focused view.
    if (requestFocus()) {
        val imm =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.showWithFadeAnimation() {
    animate()
        .alpha(1f)
        .setDuration(100)
        .withStartAction(FadeAnimationRunnable(this, 0))
}

fun View.hide() {
    // GONE also removes the view from layout, so neighbouring views take its space.
    visibility = View.GONE
}

// The bottom margin follows the keyboard while it slides (insets animations exist from API 30).
fun View.adjustViewHeightWithAnimation() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        setWindowInsetsAnimationCallback(AdjustViewHeightCallback(this))
    }
}

fun ViewFlipper.refreshView() {
    requestLayout()
    invalidate()
}
