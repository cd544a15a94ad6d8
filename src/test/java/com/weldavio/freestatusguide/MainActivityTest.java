/*
 * Tests MainActivity started directly, the way the splash starts it: its entry dialog, its buttons
 * and banners, share, rate, privacy, the exit dialog on back, and the permission request. Each
 * test clears the permission-request start recorded at creation, so getNextStartedActivity sees
 * only what a click starts. assertOpensUrl is shared with the browse tests, and the exit test
 * replaces the JVM's SecurityManager for the duration of one click.
 */
package com.weldavio.freestatusguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.security.Permission;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity as the splash starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    /**
     * The latest dialog right after setup is the one MainActivity shows when it is created.
     */
    private Dialog entryDialog;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        entryDialog = ShadowDialog.getLatestDialog();
        // Without this, the first getNextStartedActivity in each test would return the permission
        // request instead of the click's intent.
        shadowOf(activity).clearNextStartedActivities(); // the permission request
    }

    /** Clicks the view and checks that it opened R.string.url. */
    static void assertOpensUrl(Activity activity, View view) {
        view.performClick();
        // A click that starts nothing gives null here, and the next line then fails on the null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.url)), intent.getData());
    }

    /** Shows the dialog, clicks the view in it, and checks that the dialog was dismissed. */
    private void clickInDialog(Dialog dialog, int id) {
        // The dialog is shown first because an earlier click may already have dismissed it.
        dialog.show();
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void entryDialogShowsBannersAndOpensUrlOrOnlyCloses() {
        assertTrue(entryDialog.isShowing());
        // The big banner group in the entry dialog holds five children.
        assertEquals(5, ((ViewGroup) entryDialog.findViewById(R.id.img_adbanbig_entryD)).getChildCount());
        for (int id : new int[]{R.id.text1_adbanbig_entryD, R.id.text4_adbanbig_entryD, R.id.img_adbanbig_entryD}) {
            // Each pass re-shows the dialog, because every opening click dismisses it.
            entryDialog.show();
            assertOpensUrl(activity, entryDialog.findViewById(id));
            assertFalse(entryDialog.isShowing());
        }
        // cancel and text3 only dismiss the dialog. Neither one starts an activity.
        for (int id : new int[]{R.id.cancel_entryD, R.id.text3_adbanbig_entryD}) {
            clickInDialog(entryDialog, id);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void mainButtonsOpenTypeScreen() {
        // btn1 and btn6 both start Mhuvg_Type.
        for (int id : new int[]{R.id.btn1_uvgamain, R.id.btn6_uvgamain}) {
            activity.findViewById(id).performClick();
            assertEquals(Mhuvg_Type.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void gifBannersAndCaptionsOpenUrl() {
        // The small banner group holds five children, and the GIF view, both banners and both
        // captions each open the URL.
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.img_adbansml_uvgamain)).getChildCount());
        for (int id : new int[]{R.id.giView_uvgamain, R.id.img_adbanbig_uvgamain, R.id.text_adbanbig_uvgamain,
                R.id.img_adbansml_uvgamain, R.id.text_adbansml_uvgamain}) {
            assertOpensUrl(activity, activity.findViewById(id));
        }
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        activity.findViewById(R.id.share_uvgamain).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Free Status Guide", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the app name, a blank line, then the store link.
        assertEquals("Free Status Guide\n\nhttps://play.google.com/store/apps/details?id=com.weldavio.freestatusguide",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensMarket() {
        activity.findViewById(R.id.rate_uvgamain).performClick();
        // By default the shadow does not check whether a start resolves, so the market Uri start
        // succeeds and is recorded.
        assertEquals(Uri.parse("market://details?id=com.weldavio.freestatusguide"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToWebStoreWhenNoMarketApp() {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.weldavio.freestatusguide");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, a start that resolves to no activity throws. Only the http
        // store link has a handler registered, so the market start fails and rate falls back to
        // the web link.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.rate_uvgamain).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void privacyOpensPolicyPage() {
        activity.findViewById(R.id.privacy_uvgamain).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The privacy intent is a browsable VIEW of the policy page.
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://policy-pages.example/p/privacy-policy-tips-for-live-tv-of.html?m=1",
                intent.getDataString());
    }

    @Test
    public void backShowsExitDialogWhosePlayAndBannerOpenUrl() {
        // Back does not finish the activity. It shows the exit dialog held in mdialog.
        activity.onBackPressed();
        assertTrue(activity.mdialog.isShowing());
        for (int id : new int[]{R.id.play_adbanbig_exitD, R.id.img_adbanbig_exitD}) {
            activity.mdialog.show();
            assertOpensUrl(activity, activity.mdialog.findViewById(id));
            assertFalse(activity.mdialog.isShowing());
        }
        activity.mdialog.show();
        // The dialog's own back dismisses it and leaves the activity running.
        activity.mdialog.onBackPressed();
        assertFalse(activity.mdialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitGoesHomeFinishesAndEndsProcess() {
        activity.onBackPressed();
        SecurityManager previous = System.getSecurityManager();
        // This manager turns System.exit into a SecurityException carrying the status, so the test
        // JVM keeps running. The empty checkPermission lets installing the manager, and every
        // other check, pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            activity.mdialog.findViewById(R.id.exit_adbanbig_exitD).performClick();
            // This line is reached only if the click returns without calling exit.
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The home start and the finish are recorded even though exit threw, so the click does
        // both before it calls exit(0).
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAllRequested() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // All permissions in the activity's Permissions array are requested, in order, in one
        // request with code 1.
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(activity.Permissions), Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void grantedPermissionsAreNotRequested() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(activity.Permissions);
        // After every permission is granted, a newly built activity requests nothing.
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
