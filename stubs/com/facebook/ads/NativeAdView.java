// Stand-in for the Audience Network SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    // The stand-in's native ads never load, so there is nothing to render.
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
