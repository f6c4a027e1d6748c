// Stand-in for Google Mobile Ads (play-services-ads), which cannot be had whole here (its API
// module is not served) and has no reachable ad server. It hands on to nothing: every load
// answers "no fill" through the caller's failure callback and nothing is ever shown.
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {}

    public static class Builder {
        /** No video is ever played here, so the choice is not kept. */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
