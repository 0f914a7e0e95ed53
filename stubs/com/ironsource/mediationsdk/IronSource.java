// Stand-in for ironSource (com.ironsource.mediationsdk.IronSource), which can't be had here.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    /**
     * Empty here; the real call initializes ironSource.
     */
    public static void init(Activity activity, String appKey) {
    }
}
