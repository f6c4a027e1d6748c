/*
 * Wraps a loaded rewarded ad with a UUID and times in epoch milliseconds; createdTime is set at
 * construction, and impressionTime starts at 0 and can be updated later.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.UUID

data class ItemRewardedAd(
    val id: UUID,
    val rewardedAd: RewardedAd,
    var impressionTime: Long = 0,
    val createdTime: Long = System.currentTimeMillis()
)
