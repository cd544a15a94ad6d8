/*
 * Follows app launch in two stages. The splash starts MainActivity after a delay and finishes
 * itself, and MainActivity built from that exact intent shows its entry dialog.
 */
package com.weldavio.freestatusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher reaches MainActivity, which shows its entry dialog. */
@RunWith(RobolectricTestRunner.class)
public class Mhuvg_SplashTest {

    @Test
    public void startsMainActivityAfterTwoSecondsAndFinishes() {
        Mhuvg_Splash splash = Robolectric.buildActivity(Mhuvg_Splash.class).setup().get();
        // At 1800 ms the splash has started nothing and is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 200 ms more reaches 2000 ms, when the delayed step starts MainActivity and finishes the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the captured intent checks that the splash's own intent leads
        // to the entry dialog.
        Robolectric.buildActivity(MainActivity.class, started).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
