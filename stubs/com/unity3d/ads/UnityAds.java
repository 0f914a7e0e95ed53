// Stand-in for Unity Ads (com.unity3d.ads.UnityAds), which can't be had here.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    /**
     * Empty here; the real call starts Unity Ads initialization.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }
}
