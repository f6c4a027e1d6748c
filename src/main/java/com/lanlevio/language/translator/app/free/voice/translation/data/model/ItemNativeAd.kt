/*
 * Wraps a loaded native ad with a UUID and times in epoch milliseconds; createdTime is set at
 * construction and impressionTime starts at 0 and can be updated.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

import com.google.android.gms.ads.nativead.NativeAd
import java.util.UUID

data class ItemNativeAd(
    val id: UUID,
    val nativeAd: NativeAd,
    var impressionTime: Long = 0,
    val createdTime: Long = System.currentTimeMillis()
)
