/*
 * Context helpers for copying to the clipboard, checking a runtime permission, showing short
 * toasts and opening a share sheet with the app's store link. copyToClipboard calls showToast to
 * confirm the copy, so the label is shown to the user.
 */
package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.core.content.ContextCompat

fun Context.copyToClipboard(label: String, text: String) {
    val clipboard =
        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    // With label "Translation", the toast reads "Translation copied!".
    showToast("$label copied!")
}

fun Context.hasPermission(permission: String) = (
        ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED
        )

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.shareApp() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    }
    // NEW_TASK lets this start from a non-activity Context. The null title leaves the chooser's
    // default header.
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
