/*
 * Sends connectivity broadcasts to a started MainActivity, whose registered receiver shows the
 * offline alert. The shadow ConnectivityManager switches the active network between online and
 * null. An alert appears only when the broadcast carries extras and no network is active. While
 * offline, pressing ok brings back a fresh alert; once online, ok just closes it.
 */
package com.weldavio.freestatusguide;

import static com.weldavio.freestatusguide.CheckNTest.clickOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;

/** The receiver that MainActivity registers shows the offline alert. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    private MainActivity activity;
    private ShadowConnectivityManager connectivity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow lets the tests set the active network that CheckN.isNetworkConnected reads.
        connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private void broadcast(boolean withExtras) {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        if (withExtras) {
            // Only the presence of extras matters to the receiver; this one is just a convenient
            // extra to add.
            intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        }
        activity.sendBroadcast(intent);
        // Idling runs the receiver, which is called on the main looper, before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineBroadcastShowsBlockingAlertUntilOnline() {
        // The online network info is saved so the test can restore it later.
        NetworkInfo online = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        broadcast(true);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertFalse(shadowOf(alert).isCancelable());
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        assertEquals("No Internet Connection Please Try Again....!!", shadowOf(alert).getMessage().toString());

        clickOk(alert);
        // The ok pressed while still offline dismisses the alert and shows a new one, so the user
        // cannot get past it.
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(alert, again);
        assertFalse(alert.isShowing());
        assertTrue(again.isShowing());

        // Once online again, ok only dismisses the alert, and no newer alert appears.
        connectivity.setActiveNetworkInfo(online);
        clickOk(again);
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(again.isShowing());
    }

    @Test
    public void noAlertWithoutExtrasOrWhileOnline() {
        // The first broadcast has extras but arrives while online; the second arrives offline but
        // has no extras. Neither shows an alert.
        broadcast(true);
        connectivity.setActiveNetworkInfo(null);
        broadcast(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
