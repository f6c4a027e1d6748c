package androidx.camera.core.processing

import android.app.Activity
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Reward callback: [c] runs when the reward is earned, then [d] reloads an ad for activity [e]. */
class c_2(
    val c: Any,
    val d: Any,
    val b: Int,
    val e: Any
) : OnUserEarnedRewardListener {
    /**
     * The caller's action runs first. The held ad is then cleared and a new one loaded for the
     * same activity, so the earned ad is not reused.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        val whenEarned = this.c as () -> Unit
        val rewardedManager = this.d as RewardedManager
        val activity = this.e as Activity
        whenEarned.invoke()
        rewardedManager.ad = null
        rewardedManager.loadAd(activity)
    }
}
