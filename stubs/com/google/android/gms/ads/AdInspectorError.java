// Stand-in for Google Mobile Ads (play-services-ads), which cannot be had whole here (its API
// module is not served) and has no reachable ad server. It hands on to nothing: every load
// answers "no fill" through the caller's failure callback and nothing is ever shown.
package com.google.android.gms.ads;

public class AdInspectorError extends AdError {
    public static final int ERROR_CODE_FAILED_TO_LOAD = 1;

    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
