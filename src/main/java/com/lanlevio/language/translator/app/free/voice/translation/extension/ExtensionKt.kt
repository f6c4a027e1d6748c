/*
 * Stand-alone helpers that share no state. Several of them choose between a newer and a deprecated
 * platform API by Build.VERSION.SDK_INT, so callers need no version checks of their own.
 */
package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip

fun ByteArray.toHexString(): String {
    val hexChars = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    )
    val result = CharArray(this.size * 2)

    for (i in this.indices) {
        // Masking with 0xFF turns a negative byte into 0..255. For example, byte -1 becomes 255,
        // which gives indices 15 and 15, so the output is "FF".
        val octet: Int = this[i].toInt() and 0xFF
        val firstIndex = octet ushr 4
        val secondIndex = octet and 0x0F
        result[i * 2] = hexChars[firstIndex]
        result[i * 2 + 1] = hexChars[secondIndex]
    }

    return String(result)
}

fun String.htmlToPlainText(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    @Suppress("DEPRECATION") Html.fromHtml(this)
}.toString()

/**
 * Uses the system display density and truncates the result. At density 2.75, 10 dp gives 27 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun String.capitalizeFirst(): String {
    val lower = this.lowercase(Locale.ROOT)
    // Every letter but the first ends up lowercase, so "hELLO" becomes "Hello". An empty string is
    // returned as it is.
    return if (lower.isNotEmpty()) lower[0].uppercaseChar() + lower.substring(1) else lower
}

fun getApplicationInfoSafe(packageManager: PackageManager, packageName: String): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(
            packageName,
            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    }

/**
 * Null stays null. "abcdef".truncate(3) gives "abc...", and a string no longer than i comes back
 * unchanged.
 */
fun String?.truncate(i: Int): String? {
    return if (this != null) {
        if (this.length > i) {
            this.substring(0, i) + "..."
        } else this
    } else null
}

fun NavController.navigateIfNotCurrent(directions: NavDirections) {
    // Looks the action up on the current destination first, then on the graph, which holds global
    // actions. It navigates only when the target differs from the current screen, so a repeated
    // call does not push the same destination twice.
    val action =
        currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    if (action != null && currentDestination?.id != action.destinationId)
        navigate(directions.actionId, directions.arguments)
}

fun Typeface.createTypefaceSpan(): MetricAffectingSpan {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        TypefaceSpan(this)
    } else {
        CustomTypefaceSpan(this)
    }
}

/**
 * Pairs items from the first two flows, then zips each pair with the third flow. The nth result
 * combines the nth item of each flow, and output stops when the shortest flow ends.
 */
fun <A, B, C, R> zipWith(
    flowA: Flow<A>,
    flowB: Flow<B>,
    flowC: Flow<C>, transform: suspend (A, B, C) -> R
): Flow<R> = flowA.zip(flowB) { a, b -> a to b }
    .zip(flowC) { (a, b), c ->
        transform(a, b, c)
    }
