// Stand-in for Google Mobile Ads 19.x.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    /**
     * Does nothing in this stub, unlike the real SDK, which registers the ad with this view.
     */
    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
    }
}
