/*
 * Exercises ViewUpdater under Robolectric by moving the main looper's fake clock in exact steps
 * and recording each value the listener receives. A started Mhuvg_Splash provides a real, laid-out
 * content view to watch. The tests check when the first poll runs, whether the result follows the
 * view's visibility, and how polling ends, either through the listener's return value or through
 * stop().
 */
package com.startapp.sdk.adsbase.k;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.weldavio.freestatusguide.Mhuvg_Splash;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ViewUpdater polls a view of a started activity every 100 ms. */
@RunWith(RobolectricTestRunner.class)
public class ViewUpdaterTest {

    private final List<Boolean> results = new ArrayList<>();

    private static void idle(long millis) {
        // idleFor advances the fake clock and runs every message that falls due in that span, so
        // each poll runs only when a test idles past its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View startedView() {
        return Robolectric.buildActivity(Mhuvg_Splash.class).setup().get().findViewById(android.R.id.content);
    }

    @Test
    public void handsVisibilityToListenerWhileItReturnsTrue() {
        View view = startedView();
        new ViewUpdater(view, 50, result -> {
            results.add(result);
            return results.size() < 3;
        });
        // At 99 ms no poll has run yet. The next 1 ms reaches the first poll at 100 ms, which sees
        // the view shown and records true.
        idle(99);
        assertEquals(0, results.size());
        idle(1);
        view.setVisibility(View.GONE);
        idle(100);
        view.setVisibility(View.VISIBLE);
        // The third result makes the listener return false (size 3 is not below 3), so the 500 ms
        // that follow add nothing and the list stays true, false, true.
        idle(500);
        assertEquals(Arrays.asList(true, false, true), results);
    }

    @Test
    public void stopEndsPolling() {
        ViewUpdater updater = new ViewUpdater(startedView(), 50, result -> results.add(result));
        // Polls at 100 and 200 ms give two results. After stop, 500 more ms add none.
        idle(200);
        updater.stop();
        idle(500);
        assertEquals(2, results.size());
    }
}
