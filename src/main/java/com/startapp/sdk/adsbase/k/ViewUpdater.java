/*
 * Hands the listener a boolean from a.a for the weakly held view and type on the main thread,
 * every 100 ms, until the listener returns false or stop is called.
 */
package com.startapp.sdk.adsbase.k;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewUpdater {
    /**
     * Bound to the main looper, so every poll runs on the UI thread whichever thread built the
     * updater.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Weak, so the updater does not keep the view alive; get() yields null once it is collected.
     */
    private final WeakReference<View> viewRef;
    private final int type;

    public interface UpdateListener {
        boolean onUpdate(boolean result);
    }

    public ViewUpdater(View view, int type, UpdateListener updateListener) {
        this.viewRef = new WeakReference<>(view);
        this.type = type;

        // Polls every 100 ms for as long as the listener returns true
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (updateListener.onUpdate(a.a(viewRef.get(), type))) {
                    handler.postDelayed(this, 100);
                }
            }
        }, 100);
    }

    /**
     * Clears every pending callback on this handler, including the re-posted poll; this is the
     * only way to end polling besides the listener.
     */
    public final void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
