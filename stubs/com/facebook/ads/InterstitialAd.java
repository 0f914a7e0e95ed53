// Stand-in for the Audience Network SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.answer(this, listener);
    }

    /**
     * Returns false and shows nothing, whereas the SDK's show displays a loaded ad.
     */
    public boolean show() {
        return false;
    }
}
