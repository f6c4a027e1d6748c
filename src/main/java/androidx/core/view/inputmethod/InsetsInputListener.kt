/*
 * Serves two callbacks for one view: window insets change its bottom padding or bottom margin, and
 * content committed by an input method is wrapped and handed to the view's receive-content
 * handling. mode is read only when insets arrive; mode 1 sets the bottom margin from the larger of
 * the IME and system-bar insets, and every other value pads the bottom with the system-bar inset.
 * onCommitContent ignores mode, and the two methods share no state besides view.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Applies the bottom insets of [view] (chosen by [mode]) and forwards committed IME content to [view].
 */
class InsetsInputListener(
        val view: View,
        val mode: Int
) : InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener {
    /**
     * Every branch hands back the incoming insets unchanged, through the early return in mode 0 or
     * the final return.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                // setPadding also sets left, top and right padding to 0, so padding set earlier on
                // those sides is lost.
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                // Return the unconsumed value for the dispatch of insets to continue
                return insets
            }

            1 -> {
                val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val systemBarsBottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // We set the margin
                val bottomMargin = Math.max(imeBottomInset, systemBarsBottomInset)
                // The cast needs the parent to supply MarginLayoutParams, else ClassCastException;
                // assigning layoutParams back requests a layout so the new margin applies.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin)
                view.layoutParams = layoutParams
            }

            2 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            3 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            4 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            5 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            6 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            7 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            8 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            9 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            10 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            11 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            12 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            13 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            14 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            15 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            16 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            17 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            18 -> {
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }

            else -> {
                // Modes 2 to 18 and any other value, negatives included, do the same padding as
                // mode 0.
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }
        }

        return insets
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var opts: Bundle? = opts
        // On API 25 and above with the read-permission flag, permission is requested first; if
        // that fails the method logs and returns false, and the view never sees the content.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            // The unwrapped platform object is stored in the extras under the key set below.
            val `object` = inputContentInfo.unwrap() as Parcelable
            if (opts == null) {
                opts = Bundle()
            } else {
                // A non-null opts is copied so putParcelable does not change the caller's bundle;
                // below API 25 or without the flag, opts passes through as given, possibly null.
                opts = Bundle(opts)
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", `object`)
        }

        val impl = inputContentInfo
        // The clip holds only the content URI, with the description as its ClipDescription; the
        // link URI goes on the builder instead.
        val clip = ClipData(impl.description, ClipData.Item(impl.contentUri))
        // performReceiveContent returns whatever part of the payload was not consumed, so true
        // comes back only when it returns null, meaning the view accepted all of it.
        return ViewCompat.performReceiveContent(view, ContentInfoCompat.Builder(
                clip,
                ContentInfoCompat.SOURCE_INPUT_METHOD
        )
                .setLinkUri(impl.linkUri)
                .setExtras(opts)
                .build()) == null
    }
}
