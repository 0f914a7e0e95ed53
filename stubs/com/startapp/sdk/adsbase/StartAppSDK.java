// Stand-in for the StartApp SDK's entry point (com.startapp.sdk.adsbase.StartAppSDK), which can't be had here.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Empty here; the real call initializes StartApp.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
