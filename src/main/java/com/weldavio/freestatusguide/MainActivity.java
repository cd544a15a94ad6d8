/*
 * Home screen that sets up the StartApp SDK, registers a connectivity receiver and fills image
 * flippers from two fixed drawable arrays: big and small banners on the screen, plus big ones in
 * an entry dialog and an exit dialog. The banner images, their captions and the GIF open
 * R.string.url with ACTION_VIEW. Each of the six buttons opens Mhuvg_Type and then asks StartApp
 * to show an ad. onCreate must run before onBackPressed, because it builds the exit dialog held in
 * mdialog. The exit dialog's exit action sends the user home and ends the process.
 */
package com.weldavio.freestatusguide;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {
     Button btn1_uvgamain;
     Button  btn2_uvgamain;
     Button btn3_uvgamain;
     Button  btn4_uvgamain;
     Button  btn5_uvgamain;
     Button  btn6_uvgamain;
     LinearLayout  share_uvgamain;
     LinearLayout  rate_uvgamain;
     LinearLayout  privacy_uvgamain;
     GifImageView  giView_uvgamain;
     ViewFlipper img_adbanbig_uvgamain;
     TextView text_adbanbig_uvgamain;
     ViewFlipper img_adbansml_uvgamain;
     TextView text_adbansml_uvgamain;

     /**
      * Both intent fields are replaced on every click, so they only ever hold the most recent
      * intent.
      */
     Intent intentStart;
     Intent intentadb;
     /**
      * Assigned by ExitAdDialog and read by onBackPressed and the exit dialog's own listeners.
      */
     public Dialog mdialog;

     TextView exit_adbanbig_exitD;
     private NetworkChangeReceiver networkChangeReceiver;
     TextView yes_ed;
     TextView no_ed;
     TextView play_adbanbig_exitD;
     ViewFlipper img_adbanbig_exitD;

     /**
      * Request code passed to requestPermissions in onCreate.
      */
     int permission_All = 1;
     /**
      * On Android 6.0 and up, hasPermissions fails if any entry is not granted, and then the whole
      * array is requested.
      */
     String[] Permissions = { Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
             Manifest.permission.INTERNET,Manifest.permission.ACCESS_WIFI_STATE,
           Manifest.permission.WAKE_LOCK};

    /**
     * Five drawables; each becomes one child, in this order, of three flippers: the main big
     * banner, the entry dialog and the exit dialog.
     */
    int [] imgBig_Flipper = new int[]{R.drawable.adbanbig,R.drawable.adbanbig2, R.drawable.adbanbig3,R.drawable.adbanbig4,R.drawable.adbanbig5};
    /**
     * Used only by the main screen's small banner flipper.
     */
    int[] imgSml_Flipper = new int[]{R.drawable.adbansml, R.drawable.adbansml2, R.drawable.adbansml3,R.drawable.adbansml4,R.drawable.adbansml5};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK is initialised and its splash and automatic interstitial are turned off before
        // super.onCreate runs.
        StartAppSDK.init(this, getString(R.string.startAppId), false);


        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; requesting them after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // This receiver is registered here and unregistered in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter);

        // These lookups only succeed after setContentView has inflated activity_main.
        btn1_uvgamain=findViewById(R.id.btn1_uvgamain);
        btn2_uvgamain=findViewById(R.id.btn2_uvgamain);
        btn3_uvgamain=findViewById(R.id.btn3_uvgamain);
        btn4_uvgamain=findViewById(R.id.btn4_uvgamain);
        btn5_uvgamain=findViewById(R.id.btn5_uvgamain);
        btn6_uvgamain=findViewById(R.id.btn6_uvgamain);
        share_uvgamain=findViewById(R.id.share_uvgamain);
        rate_uvgamain=findViewById(R.id.rate_uvgamain);
        privacy_uvgamain=findViewById(R.id.privacy_uvgamain);
        giView_uvgamain=findViewById(R.id.giView_uvgamain);
        img_adbanbig_uvgamain=findViewById(R.id.img_adbanbig_uvgamain);
        text_adbanbig_uvgamain=findViewById(R.id.text_adbanbig_uvgamain);


        img_adbansml_uvgamain=findViewById(R.id.img_adbansml_uvgamain);
        text_adbansml_uvgamain=findViewById(R.id.text_adbansml_uvgamain);

        // Both dialogs are built before the click wiring; the entry dialog is shown at once and
        // the exit dialog is stored in mdialog for onBackPressed.
        EntryAdDialog();
        ExitAdDialog();

        // Each call adds one child, so five calls give the flipper five pages; with a 2000 ms
        // interval a full cycle takes 10 seconds.
        for(int i:imgBig_Flipper)
        {
            flipper_imgBig( i);
        }

        for(int i:imgSml_Flipper)
        {
            flipper_imgSml( i);
        }

        // The request is asynchronous and onCreate goes on without waiting for the user's answer.
        if (!hasPermissions(this, Permissions)) {
            ActivityCompat.requestPermissions(this, Permissions, permission_All);
        }


        giView_uvgamain.setImageResource(R.drawable.gif);

        // This view, the two big-banner views and the two small-banner views all open the same
        // R.string.url.
        giView_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        }));

        img_adbanbig_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        }));

        text_adbanbig_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        }));


        img_adbansml_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        }));

        text_adbansml_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        }));


        // All six buttons share one action: showInterstitialStrtApp.
        btn1_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialStrtApp();
            }
        }));

        btn2_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialStrtApp();
            }
        }));
        btn3_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialStrtApp();
            }
        }));
        btn4_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialStrtApp();
            }
        }));
        btn5_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialStrtApp();
            }
        }));
        btn6_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialStrtApp();
            }
        }));

        share_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from building or starting the share chooser is caught and ignored,
                // so a failed share has no visible effect.
                try {
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("text/plain");
                    email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The shared text is the app name, a blank line, then the store listing
                    // address built from the package name.
                    String sAux = getResources().getString(R.string.app_name) + "\n\n";
                    sAux += "https://play.google.com/store/apps/details?id="+getPackageName();
                    email.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(email,"choose one"));

                } catch (Exception e) {

                }
            }

        }));
        // Opens a fixed privacy page; the BROWSABLE category limits the match to activities that
        // can be opened from a browser link.
        privacy_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://policy-pages.example/p/privacy-policy-tips-for-live-tv-of.html?m=1"));
                startActivity(intent);
            }
        }));
        rate_uvgamain.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme targets an installed store app; NO_HISTORY keeps the store off
                // the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the market scheme, the same listing is opened over http
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }


        }));


    }



    /**
     * Returns true below API 23, when context or permissions is null, or when every entry is
     * granted; it returns false at the first one that is not granted. An empty array gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // Back shows the exit dialog instead of closing the activity; mdialog is set in onCreate,
        // so this relies on that having run.
        mdialog.show();
        StartAppAd.onBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    /**
     * Mhuvg_Type is started first, and only then is the StartApp ad requested with this activity
     * as its context.
     */
    private void showInterstitialStrtApp() {
       intentStart = new Intent(this,Mhuvg_Type.class);
       startActivity(intentStart);
        StartAppAd.showAd(this);
    }




    /**
     * Each call adds one ImageView with the drawable as its background, then sets the same 2000 ms
     * interval, auto start and slide animations again; repeated calls only add children.
     */
    public void  flipper_imgBig (int img_ads) {

        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(img_ads);
        img_adbanbig_uvgamain.addView(imageView);
        img_adbanbig_uvgamain.setFlipInterval(2000);
        img_adbanbig_uvgamain.setAutoStart(true);
        img_adbanbig_uvgamain.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbanbig_uvgamain.setOutAnimation(this, android.R.anim.slide_out_right);


    }


    /**
     * Same as flipper_imgBig, applied to the small banner flipper.
     */
    public void  flipper_imgSml (int img_ads) {

        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(img_ads);
        img_adbansml_uvgamain.addView(imageView);
        img_adbansml_uvgamain.setFlipInterval(2000);
        img_adbansml_uvgamain.setAutoStart(true);
        img_adbansml_uvgamain.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbansml_uvgamain.setOutAnimation(this, android.R.anim.slide_out_right);

    }

    /**
     * Builds the entry dialog and shows it at once; it is kept in no field, so only its own
     * listeners can dismiss it.
     */
    protected void EntryAdDialog()
    {
        final Dialog entryD = new Dialog(this);
        entryD.setContentView(R.layout.entry_dialog);
        // A touch outside the dialog closes it.
        entryD.setCanceledOnTouchOutside(true);
        // Sets R.style.DialogAnimation as the window's enter and exit animation through its layout
        // params.
        WindowManager.LayoutParams wmlp = entryD.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation;
        // A transparent window background leaves only the layout's own drawing visible.
        entryD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView text1_adbanbig_entryD = entryD.findViewById(R.id.text1_adbanbig_entryD);
        TextView text3_adbanbig_entryD = entryD.findViewById(R.id.text3_adbanbig_entryD);
        TextView text4_adbanbig_entryD = entryD.findViewById(R.id.text4_adbanbig_entryD);
        ImageView cancel_entryD = entryD.findViewById(R.id.cancel_entryD);


        ViewFlipper img_adbanbig_entryD=entryD.findViewById(R.id.img_adbanbig_entryD);

        // Same filling as flipper_imgBig, done inline: each drawable adds one page, and the
        // flipper settings are reapplied on every pass.
        for(int i:imgBig_Flipper)
        {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(i);
            img_adbanbig_entryD.addView(imageView);
            img_adbanbig_entryD.setFlipInterval(2000);
            img_adbanbig_entryD.setAutoStart(true);
            img_adbanbig_entryD.setInAnimation(this, android.R.anim.slide_in_left);
            img_adbanbig_entryD.setOutAnimation(this, android.R.anim.slide_out_right);
        }




        // The cancel icon and text3 only close the dialog; text1, the flipper and text4 open
        // R.string.url before closing it.
        cancel_entryD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                entryD.dismiss();
            }
        });

        text1_adbanbig_entryD.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intentyd = new Intent(Intent.ACTION_VIEW);
                intentyd.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentyd);
                entryD.dismiss();

            }
        }));
        img_adbanbig_entryD.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intentyd = new Intent(Intent.ACTION_VIEW);
                intentyd.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentyd);
                entryD.dismiss();

            }
        }));
        text3_adbanbig_entryD.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                entryD.dismiss();

            }
        }));
        text4_adbanbig_entryD.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intentyd = new Intent(Intent.ACTION_VIEW);
                intentyd.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentyd);
                entryD.dismiss();

            }
        }));


        // Shown during onCreate, so it appears as soon as the screen opens.
        entryD.show();
    }

    /**
     * Built once in onCreate and reused on every back press; the field references let its
     * listeners dismiss it.
     */
    protected void ExitAdDialog()
    {
        mdialog = new Dialog(this);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.setContentView(R.layout.exitad_dialog);
        // Outside touches are ignored, but setCancelable(true) still lets the back key close the
        // dialog.
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(true);

        exit_adbanbig_exitD=mdialog.findViewById(R.id.exit_adbanbig_exitD);
        play_adbanbig_exitD=mdialog.findViewById(R.id.play_adbanbig_exitD);
        img_adbanbig_exitD=mdialog.findViewById(R.id.img_adbanbig_exitD);
        for(int i:imgBig_Flipper)
        {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(i);
            img_adbanbig_exitD.addView(imageView);
            img_adbanbig_exitD.setFlipInterval(2000);
            img_adbanbig_exitD.setAutoStart(true);
            img_adbanbig_exitD.setInAnimation(this, android.R.anim.slide_in_left);
            img_adbanbig_exitD.setOutAnimation(this, android.R.anim.slide_out_right);

        }

        // The flipper and the play text both open R.string.url and dismiss the dialog, leaving the
        // activity running.
        img_adbanbig_exitD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intentyd = new Intent(Intent.ACTION_VIEW);
                intentyd.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentyd);
                mdialog.dismiss();
            }
        });

        // Sends the user to the home screen, finishes the activity and then ends the whole
        // process.
        exit_adbanbig_exitD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_MAIN);
                // CLEAR_TOP together with the HOME category brings up the launcher.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
                finish();
                // System.exit ends the process at once, so callbacks queued by finish, such as
                // onDestroy, may not run.
                System.exit(0);

            }
        });

        play_adbanbig_exitD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intentyd = new Intent(Intent.ACTION_VIEW);
                intentyd.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentyd);
                mdialog.dismiss();
            }
        });


    }
}
