/*
 * Walks the browse chain Mhuvg_Type, then Mhuvg_Langu, then Mhuvg_Select. Each screen's starting
 * intent is captured by clicking in the screen before it, so the extras a screen reads are the
 * ones its caller really sends. Each test checks which screen a click starts and which extras it
 * passes, that banners open the shared URL through MainActivityTest.assertOpensUrl, and that back
 * and home finish the screen. The Select test also drives the activity's dialog, whose banner
 * views open the URL and whose cancel views only dismiss it.
 */
package com.weldavio.freestatusguide;

import static com.weldavio.freestatusguide.MainActivityTest.assertOpensUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mhuvg_Type, Mhuvg_Langu and Mhuvg_Select, each started as its caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFlowTest {

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the returned activity's views exist and
        // respond to clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns what it started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes and returns the oldest recorded start, or null if the
        // click started nothing, so repeated clicks on one activity are read in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent typeIntent() {
        // Mhuvg_Type is started from an intent that carries only an explicit component in the
        // app's package and no extras.
        return new Intent().setClassName("com.weldavio.freestatusguide", Mhuvg_Type.class.getName());
    }

    private static Intent languIntent() {
        // The Langu intent is whatever the last Type button, btn16, starts, so Langu receives the
        // "Live TV" category and its URL, as the first test asserts.
        return click(start(Mhuvg_Type.class, typeIntent()), R.id.btn16_uvgatype);
    }

    private static Intent selectIntent() {
        // Likewise, the Select intent comes from list row 12 and so carries the label "Live TV
        // 12".
        return click(start(Mhuvg_Langu.class, languIntent()), R.id.tv12_uvgalang);
    }

    /** Back and home each close a fresh screen. */
    private static void assertBackAndHomeClose(Class<? extends Activity> screen, Intent intent, int back, int home) {
        for (int id : new int[]{back, home}) {
            // A fresh activity is built for each of back and home, because the first click
            // finishes the one it runs on.
            Activity activity = start(screen, intent);
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void typeButtonsOpenListWithTheirCategory() {
        Mhuvg_Type type = start(Mhuvg_Type.class, typeIntent());
        // The first and last buttons send different Name extras but the same Urls extra.
        Intent first = click(type, R.id.btn1_uvgatype);
        assertEquals(Mhuvg_Langu.class.getName(), first.getComponent().getClassName());
        assertEquals("Movies", first.getStringExtra("Name"));
        assertEquals("https://www.airtelxstream.in/", first.getStringExtra("Urls"));
        Intent last = click(type, R.id.btn16_uvgatype);
        assertEquals("Live TV", last.getStringExtra("Name"));
        assertEquals("https://www.airtelxstream.in/", last.getStringExtra("Urls"));

        for (int id : new int[]{R.id.img_adbansml_uvgatype, R.id.text_adbansml_uvgatype, R.id.img_adbansml1_uvgatype,
                R.id.text_adbansml1_uvgatype, R.id.img_adbansml2_uvgatype, R.id.text_adbansml2_uvgatype,
                R.id.img_adbansml3_uvgatype, R.id.text_adbansml3_uvgatype}) {
            // All eight small-banner images and captions must start a VIEW of R.string.url.
            assertOpensUrl(type, type.findViewById(id));
        }
        assertBackAndHomeClose(Mhuvg_Type.class, typeIntent(), R.id.iv_back_uvgatype, R.id.iv_home_uvgatype);
    }

    @Test
    public void listRowsOpenDetailWithCategoryAndLabel() {
        Mhuvg_Langu langu = start(Mhuvg_Langu.class, languIntent());
        // Each row passes on the Name and Urls it received and adds its own label in LiveTV, which
        // is the category name followed by the row number.
        Intent first = click(langu, R.id.tv1_uvgalang);
        assertEquals(Mhuvg_Select.class.getName(), first.getComponent().getClassName());
        assertEquals("Live TV", first.getStringExtra("Name"));
        assertEquals("https://www.airtelxstream.in/", first.getStringExtra("Urls"));
        assertEquals("Live TV 1", first.getStringExtra("LiveTV"));
        assertEquals("Live TV 12", click(langu, R.id.tv12_uvgalang).getStringExtra("LiveTV"));

        assertOpensUrl(langu, langu.findViewById(R.id.img_adbansml_uvgalang));
        assertOpensUrl(langu, langu.findViewById(R.id.text_adbansml_uvgalang));
        assertBackAndHomeClose(Mhuvg_Langu.class, languIntent(), R.id.iv_back_uvgalang, R.id.iv_home_uvgalang);
    }

    @Test
    public void detailShowsLabelAndOpenDialog() {
        Mhuvg_Select select = start(Mhuvg_Select.class, selectIntent());
        // The header shows the label passed by the row. The description only has to be non-empty.
        assertEquals("Live TV 12", ((TextView) select.findViewById(R.id.tv_head_uvgaslct)).getText().toString());
        assertTrue(((TextView) select.findViewById(R.id.tv_disc_uvgaslct)).getText().length() > 0);
        assertOpensUrl(select, select.findViewById(R.id.img_adbansml_uvgaslct));
        assertOpensUrl(select, select.findViewById(R.id.text_adbansml_uvgaslct));

        // mdialog is a single field of the activity, so each loop pass reuses the same dialog
        // object.
        Dialog dialog = select.mdialog;
        for (int id : new int[]{R.id.play_adbanbig_openW, R.id.text1_adbanbig_openW, R.id.livetv_adbanbig_openW,
                R.id.img_adbanbig_openW}) {
            // Clicking final shows the dialog. Each of the four views in it must open the URL and
            // dismiss the dialog.
            select.findViewById(R.id.final_uvgaslct).performClick();
            assertTrue(dialog.isShowing());
            assertOpensUrl(select, dialog.findViewById(id));
            assertFalse(dialog.isShowing());
        }
        for (int id : new int[]{R.id.cancel_openW, R.id.cancel_adbanbig_openW}) {
            // The two cancel views are clicked on a freshly shown dialog. They only dismiss it, so
            // no start is recorded.
            dialog.show();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(select).getNextStartedActivity());
        }
        assertBackAndHomeClose(Mhuvg_Select.class, selectIntent(), R.id.iv_back_uvgaslct, R.id.iv_home_uvgaslct);
    }
}
