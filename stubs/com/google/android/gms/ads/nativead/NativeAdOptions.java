// Stand-in for Google Mobile Ads (play-services-ads), which cannot be had whole here (its API
// module is not served) and has no reachable ad server. It hands on to nothing: every load
// answers "no fill" through the caller's failure callback and nothing is ever shown.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;

    private NativeAdOptions() {}

    /** No native ad is ever drawn here, so the choices are not kept. */
    public static class Builder {
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public Builder setMediaAspectRatio(int aspectRatio) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
