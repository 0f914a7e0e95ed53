package com.startapp.sdk.adsbase.visibility;

import android.graphics.Rect;
import android.view.View;

public final class VisibilityChecker {

    private VisibilityChecker() {
    }

    /**
     * True when the view is shown and at least checkFlag percent of its area is on screen;
     * 0 means any part of it.
     */
    public static boolean isVisible(View view, int checkFlag) {
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect visibleRect = new Rect();
        if (!view.getGlobalVisibleRect(visibleRect)) {
            return false;
        }
        // Areas are multiplied as long so the products cannot overflow int.
        long visibleArea = (long) visibleRect.width() * visibleRect.height();
        long viewArea = (long) view.getWidth() * view.getHeight();
        // Cross-multiplied to avoid dividing: 50x100 visible of 100x100 passes checkFlag 50, as
        // 500000 >= 500000.
        return visibleArea * 100 >= viewArea * checkFlag;
    }
}
