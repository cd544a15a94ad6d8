/*
 * Checks CheckN's static helpers against a started Mhuvg_Splash used as the context: network
 * state, alerts, the toast, the progress dialog, and date formatting and parsing. clickOk is
 * shared with NetworkChangeReceiverTest. The date checks compare against the clock read both
 * before and after the call, so a boundary crossed during the call does not fail them.
 */
package com.weldavio.freestatusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** CheckN's helpers. */
@RunWith(RobolectricTestRunner.class)
public class CheckNTest {

    private Activity activity;

    @Before
    public void start() {
        // Any Activity works here, because CheckN's helpers take a Context or an Activity and only
        // this instance is used.
        activity = Robolectric.buildActivity(Mhuvg_Splash.class).setup().get();
    }

    /** Clicks the alert's ok and runs what the click posts. */
    static void clickOk(AlertDialog alert) {
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling makes work that the click posts, such as a finish or a follow-up dialog, visible
        // to the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkFollowsActiveNetwork() {
        assertTrue(CheckN.isNetworkConnected(activity));
        // Setting a null active network is how the shadow models being offline, and
        // isNetworkConnected then reports false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(CheckN.isNetworkConnected(activity));
    }

    @Test
    public void alertsAreBlockingAndOnlyOneFinishes() {
        CheckN.displayAlert(activity, "Title", "Message");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Message", shadowOf(alert).getMessage().toString());
        // Not cancelable means back or a touch outside cannot dismiss the alert; only its button
        // can.
        assertFalse(shadowOf(alert).isCancelable());
        clickOk(alert);
        // The ok of displayAlert leaves the activity running. Only the ok of displayAlertAndFinish
        // finishes it.
        assertFalse(activity.isFinishing());

        CheckN.displayAlertAndFinish(activity, "Title", "Message");
        clickOk(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastShowsMessageAndClearsError() {
        CheckN.errorMsg = "failed";
        // A null message is shown as the text "null", and the call also resets the shared static
        // errorMsg to the empty string.
        CheckN.showToast(activity, null);
        assertEquals("null", ShadowToast.getTextOfLatestToast());
        assertEquals("", CheckN.errorMsg);
    }

    @Test
    public void progressDialogIsShownOnceUntilHidden() {
        CheckN.showProgressDialog(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("Loading...", shadowOf((ProgressDialog) first).getMessage().toString());
        CheckN.showProgressDialog(activity);
        // A second show while one dialog is already showing creates no new dialog, so the latest
        // dialog is still the same object.
        assertSame(first, ShadowDialog.getLatestDialog());

        CheckN.hideProgressDialog();
        assertFalse(first.isShowing());
        CheckN.showProgressDialog(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        CheckN.hideProgressDialog();
        // After hide, the next show builds a new dialog instead of reusing the old one.
        assertTrue(first != second);
    }

    /** The value equals now in the pattern, read just before or just after. */
    private static void assertNow(String pattern, Supplier<String> value) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern(pattern);
        String before = LocalDateTime.now().format(format);
        String got = value.get();
        // If the call crosses a minute or day boundary, got matches one of the two readings, so
        // the check holds either way.
        String after = LocalDateTime.now().format(format);
        assertTrue(got, got.equals(before) || got.equals(after));
    }

    @Test
    public void datesAreFormattedAndParsed() {
        assertNow("yyyy-MM-dd", CheckN::getCurrentDate);
        assertNow("dd-MM-yyyy", CheckN::getFormattedCurrentDate);
        assertNow("yyyy-MM-dd HH:mm", CheckN::getCurrentTime);
        // Input in dd-MM-yyyy form parses to midnight of that day. Formatting millis taken at noon
        // gives the same day string back, with the time dropped.
        assertEquals(new DateTime(2024, 3, 5, 0, 0), CheckN.getFromDateString("05-03-2024"));
        assertEquals("05-03-2024", CheckN.getFormattedDate(new DateTime(2024, 3, 5, 12, 0).getMillis()));
    }

    @Test
    public void malformedOrMissingDateGivesNow() {
        // Both a yyyy-MM-dd string, which does not fit the expected pattern, and null give the
        // current time, bounded by clock readings taken around the call.
        for (String date : new String[]{"2024-03-05", null}) {
            long before = System.currentTimeMillis();
            long parsed = CheckN.getFromDateString(date).getMillis();
            assertTrue(parsed >= before && parsed <= System.currentTimeMillis());
        }
    }
}
