// Stand-in for Google Mobile Ads (play-services-ads), which cannot be had whole here (its API
// module is not served) and has no reachable ad server. It hands on to nothing: every load
// answers "no fill" through the caller's failure callback and nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    /** Reports completion on the main thread, with no mediation adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }

    /** No request is ever sent, so the configuration has nothing to govern. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    /** The inspector needs the ad server, so it always reports that it failed to load. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(new AdInspectorError(
                AdInspectorError.ERROR_CODE_FAILED_TO_LOAD, "Ad inspector failed to load.", ERROR_DOMAIN)));
    }
}
