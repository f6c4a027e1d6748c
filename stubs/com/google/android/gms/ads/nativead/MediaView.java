// Stand-in for Google Mobile Ads (play-services-ads), which cannot be had whole here (its API
// module is not served) and has no reachable ad server. It hands on to nothing: every load
// answers "no fill" through the caller's failure callback and nothing is ever shown.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.MediaContent;

/** Holds a native ad's video or image; no ad ever loads here, so it stays empty. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {}

    public void setMediaContent(MediaContent mediaContent) {}
}
