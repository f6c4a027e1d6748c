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
     * Every mode except 1 sets the bottom padding to the system-bar bottom inset and resets left,
     * top and right padding to 0. Mode 1 sets the bottom margin instead. In every case the insets
     * are returned unconsumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Inset type masks: 7 is the system bars, 8 is the IME.
        when (mode) {
            0 -> {
                val insets0 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets0.bottom)
                // Return the unconsumed value for the dispatch of insets to continue
                return insets
            }

            1 -> {
                val imeBottomInset = insets.getInsets(8).bottom
                val systemBarsBottomInset = insets.getInsets(7).bottom
                // We set the margin
                val bottomMargin = Math.max(imeBottomInset, systemBarsBottomInset)
                // This cast fails unless the parent supplies MarginLayoutParams.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin)
                // Assigning layoutParams again requests a new layout, which mutating them in place
                // alone does not do.
                view.layoutParams = layoutParams
            }

            2 -> {
                val insets1 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets1.bottom)
            }

            3 -> {
                val insets2 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets2.bottom)
            }

            4 -> {
                val insets3 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets3.bottom)
            }

            5 -> {
                val insets4 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets4.bottom)
            }

            6 -> {
                val insets5 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets5.bottom)
            }

            7 -> {
                val insets6 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets6.bottom)
            }

            8 -> {
                val insets7 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets7.bottom)
            }

            9 -> {
                val insets8 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets8.bottom)
            }

            10 -> {
                val insets9 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets9.bottom)
            }

            11 -> {
                val insets10 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets10.bottom)
            }

            12 -> {
                val insets11 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets11.bottom)
            }

            13 -> {
                val insets12 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets12.bottom)
            }

            14 -> {
                val insets13 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets13.bottom)
            }

            15 -> {
                val insets14 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets14.bottom)
            }

            16 -> {
                val insets15 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets15.bottom)
            }

            17 -> {
                val insets16 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets16.bottom)
            }

            18 -> {
                val insets17 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets17.bottom)
            }

            else -> {
                val insets18 = insets.getInsets(7)
                view.setPadding(0, 0, 0, insets18.bottom)
            }
        }

        return insets
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var opts: Bundle? = opts
        // Permission handling applies only on API 25+ and only when the IME asks for a read-URI
        // grant.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // The content is not inserted when the permission request fails.
                return false
            }

            val `object` = inputContentInfo.unwrap() as Parcelable
            if (opts == null) {
                opts = Bundle()
            } else {
                // The caller's bundle is copied, and the extra is added to the copy only.
                opts = Bundle(opts)
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", `object`)
        }

        val impl = inputContentInfo
        val clip = ClipData(impl.description, ClipData.Item(impl.contentUri))
        // The content counts as handled only when this call returns null; any other result yields
        // false.
        return ViewCompat.performReceiveContent(view, ContentInfoCompat.Builder(
                clip,
                ContentInfoCompat.SOURCE_INPUT_METHOD
        )
                .setLinkUri(impl.linkUri)
                .setExtras(opts)
                .build()) == null
    }
}
