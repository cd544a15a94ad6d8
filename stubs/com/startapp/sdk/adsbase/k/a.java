package com.startapp.sdk.adsbase.k;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for the StartApp SDK's visibility check used by ViewUpdater: true when the view is
 * shown and at least {@code type} percent of its area is visible on screen.
 */
public class a {

    public static boolean a(View view, int type) {
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect visible = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && view.getGlobalVisibleRect(visible)
                && (long) visible.width() * visible.height() * 100 >= area * type;
    }
}
