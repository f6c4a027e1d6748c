/*
 * Opens system screens: the store's subscription page, optionally for one sku of this app, and the
 * wireless settings. openSubscriptions first targets the store app by package. If starting it
 * throws, it retries with any handler of the same link and logs each failure without rethrowing.
 */
package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import timber.log.Timber

/**
 * Например, можно отправить клиента на страницу подписки.
 */
fun openSubscriptions(context: Context, sku: String? = null) {
    val uri = if (sku == null) {
        Uri.parse("https://play.google.com/store/account/subscriptions")
    } else {
        Uri.parse("https://play.google.com/store/account/subscriptions?sku=${sku}&package=${context.packageName}")
    }
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = uri
        setPackage("com.android.vending")
    }
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        Timber.e(e)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

fun openWirelessSettings(context: Context) {
    val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    // NEW_TASK lets a non-activity Context start the settings screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
