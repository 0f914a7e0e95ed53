// Stand-in for the Audience Network SDK.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

class NoFill {
    // Every load answers, as the network does, on the main thread: with its no-fill error.
    static void answer(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }
}
