// Stand-in for Google Mobile Ads (play-services-ads), which cannot be had whole here (its API
// module is not served) and has no reachable ad server. It hands on to nothing: every load
// answers "no fill" through the caller's failure callback and nothing is ever shown (a test may
// fill one rewarded load; that ad fails to show).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Every load fails, unless a test's own call fills the next one. */
public abstract class RewardedAd {
    private static boolean fillNextLoad;

    /** Only tests call this: the next load answers with an ad, which cannot be shown here. */
    public static void fillNextLoadForTest() {
        fillNextLoad = true;
    }

    /** Reports no fill (or the ad a test asked for) to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) callback.onAdLoaded(new Unshowable());
            else callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
        });
    }

    /** Nothing can be shown here, so showing reports that the ad failed to show; no reward is earned. */
    private static final class Unshowable extends RewardedAd {
        private FullScreenContentCallback callback;

        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override public void show(Activity activity, OnUserEarnedRewardListener listener) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(
                    new AdError(0, "Ads cannot be shown here.", MobileAds.ERROR_DOMAIN));
        }
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
