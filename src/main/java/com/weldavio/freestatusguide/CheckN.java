/*
 * Static helpers shared across screens: a network presence check, OK-only alert dialogs, toasts, a
 * single shared progress dialog, and date formatting and parsing. The progress dialog lives in one
 * static field, so showProgressDialog and hideProgressDialog must be called in pairs; a second
 * show before a hide does nothing. showToast also clears the static errorMsg. All dates use the
 * device's default time zone and locale.
 */
package com.weldavio.freestatusguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CheckN {

    public static String TAG = "L";
    public static String errorMsg = "";
    /**
     * The one progress dialog for all callers; it holds its Context until hideProgressDialog sets
     * it back to null.
     */
    private static ProgressDialog progressDialog;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only checks that some active network exists; it does not ask the NetworkInfo whether it
        // is connected.
        return activeNetwork != null;
    }

    /**
     * The context must be an Activity, because the OK handler casts it in order to finish it; the
     * dialog cannot be cancelled, so OK is the only way out.
     */
    public static void displayAlertAndFinish(final Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ((Activity) context).finish();
                    }
                }).show();
    }

    public static void displayAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).show();
    }

    public static void showToast(Context context, String message) {
        // The "" + concatenation turns a null message into the text "null" instead of failing.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        errorMsg = "";
    }

    public static void showProgressDialog(Context context) {
        // If a dialog is already showing, the call is ignored, even when it comes with a different
        // context.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Resetting to null lets the next showProgressDialog build a fresh dialog.
            progressDialog = null;
        }
    }

    public static String getCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        return simpleDateFormat.format(cal.getTime());
    }

    public static String getFormattedCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();

        return simpleDateFormat.format(cal.getTime());
    }

    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar cal = Calendar.getInstance();

        return simpleDateFormat.format(cal.getTime());
    }


    /**
     * Parses day-month-year text, such as two-digit day, two-digit month and four-digit year
     * joined by dashes, into midnight of that day in the default zone.
     */
    public static DateTime getFromDateString(String date) {

        try {

            DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy");
            DateTime ntpDate = formatter.parseDateTime(date);
            return new DateTime(ntpDate.getMillis());

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(CheckN.TAG, "getCalendarDayFromString" + e);
        }
        // Any parse failure is logged and the current moment is returned, so callers never get
        // null.
        return new DateTime();
    }

    public static String getFormattedDate(long l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // DateFormat.format treats a Number argument as epoch milliseconds, so the long is
        // formatted directly.
        return simpleDateFormat.format(l);
    }
}
