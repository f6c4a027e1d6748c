// Stand-in for Google Mobile Ads (play-services-ads), which cannot be had whole here (its API
// module is not served) and has no reachable ad server: the app-open format. Every load answers
// "no fill" through the caller's failure callback, unless a test's own call fills the next one;
// that ad shows as a plain full-screen placeholder until the user closes it.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/** Every load fails, unless a test's own call fills the next one. */
public abstract class AppOpenAd {
    private static boolean fillNextLoad;

    /** Only tests call this: the next load answers with an ad. */
    public static void fillNextLoadForTest() {
        fillNextLoad = true;
    }

    /** Reports no fill (or the ad a test asked for) to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) callback.onAdLoaded(new Placeholder());
            else callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
        });
    }

    /** Shows a full-screen window with the word "Ad"; closing it dismisses the ad. */
    private static final class Placeholder extends AppOpenAd {
        private FullScreenContentCallback callback;

        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override public void show(Activity activity) {
            TextView content = new TextView(activity);
            content.setText("Ad");
            Dialog window = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            window.setContentView(content);
            window.setOnDismissListener(closed -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
            window.show();
            if (callback != null) callback.onAdShowedFullScreenContent();
        }
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
