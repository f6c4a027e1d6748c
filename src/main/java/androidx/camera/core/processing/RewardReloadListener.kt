package androidx.camera.core.processing

import android.app.Activity
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Reward callback: [action] runs when the reward is earned, then [manager] reloads an ad for activity [host]. */
class RewardReloadListener(
    val action: Any,
    val manager: Any,
    val tag: Int,
    val host: Any
) : OnUserEarnedRewardListener {
    /**
     * The caller's action runs first. The held ad is then cleared and a new one loaded for the
     * same activity, so the earned ad is not reused.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        val whenEarned = this.action as () -> Unit
        val rewardedManager = this.manager as RewardedManager
        val activity = this.host as Activity
        whenEarned.invoke()
        rewardedManager.ad = null
        rewardedManager.loadAd(activity)
    }
}
