/*
 * Polls a view's visibility on the main thread every 100 ms, passing each result to a listener
 * until it returns false or stopUpdates is called.
 */
package com.startapp.sdk.adsbase.visibility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewVisibilityPoller {

    /**
     * Held weakly so polling never keeps the view alive; once it is collected, null is passed to
     * VisibilityChecker.
     */
    private final WeakReference<View> viewRef;
    private final int checkFlag;
    private final Handler handler;

    private static final int HANDLER_TIME = 100;

    public interface ViewUpdateListener {
        boolean onUpdate(boolean isVisible);
    }

    public ViewVisibilityPoller(View view, int checkFlag, final ViewUpdateListener listener) {
        handler = new Handler(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
        this.checkFlag = checkFlag;

        //check if visible
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //Keep polling for as long as 'listener' returns true
                if(listener.onUpdate(VisibilityChecker.isVisible(viewRef.get(), checkFlag))){
                    // Reposts this same Runnable, so each check schedules exactly one next check.
                    handler.postDelayed(this, HANDLER_TIME);
                }
            }
        }, HANDLER_TIME);
    }

    public void stopUpdates(){
        // A null token removes every pending callback on this handler, ending the loop.
        handler.removeCallbacksAndMessages(null);
    }
}
