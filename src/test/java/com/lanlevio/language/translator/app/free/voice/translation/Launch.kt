package com.lanlevio.language.translator.app.free.voice.translation

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import java.net.URI
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import translateserver.TranslateServer

/**
 * Starts the app as Android would: the manifest's content providers (Robolectric creates none by
 * itself), then the launcher MainActivity, and lets the main looper run. The local Cloud
 * Translation server the manifest points the client at is started first.
 */
fun launchApp(): ActivityController<MainActivity> {
    val context = RuntimeEnvironment.getApplication()
    val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    TranslateServer.start(URI(metaData.getString("translateHost")).port)
    if (providersOf !== context) {
        providersOf = context
        val providers = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (provider in providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
}

private var providersOf: Any? = null

fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
