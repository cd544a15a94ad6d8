/*
 * Reacts to a broadcast by checking connectivity through CheckN.isNetworkConnected, and when that
 * reports no connection it shows an alert that cannot be cancelled, whose ok button checks again
 * before it closes.
 */
package com.weldavio.freestatusguide;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Broadcasts that carry no extras are ignored.
        if(intent.getExtras() != null)
        {
            checkNetwork(context);
        }
    }

    public void checkNetwork(Context context) {
        if (!CheckN.isNetworkConnected(context)) {
            displayAlert(context,"Error","No Internet Connection Please Try Again....!!");
        }
    }

    public void displayAlert(final Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The check runs before this dialog is cancelled, so while the device is
                        // still offline each ok press opens a fresh alert.
                        checkNetwork(context);
                        dialog.cancel();
                    }
                }).show();
    }
}
