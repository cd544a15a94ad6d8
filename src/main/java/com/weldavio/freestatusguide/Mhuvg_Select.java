/*
 * Detail screen for the chosen "Live TV n" entry. It shows the label from the "LiveTV" extra as
 * its heading, a fixed description, a rotating banner and a final button that opens a prepared
 * dialog while an ad is requested. OpenAdDialog builds that dialog once during onCreate and stores
 * it in mdialog, so showInterstitialStrtApp depends on onCreate having run. Inside the dialog, the
 * image flipper and three text controls open the URL in R.string.url and then dismiss the dialog,
 * while the two cancel controls only dismiss it. The back and home icons both finish the screen.
 */
package com.weldavio.freestatusguide;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class Mhuvg_Select extends AppCompatActivity {
    ImageView iv_back_uvgaslct, iv_home_uvgaslct;
    TextView tv_head_uvgaslct, tv_disc_uvgaslct, final_uvgaslct;
    ViewFlipper img_adbansml_uvgaslct;
    TextView text_adbansml_uvgaslct;
    Intent intentadb;
    /**
     * Drawable ids used both for the screen banner and for the dialog's flipper.
     */
    int[] imgBig_Flipper = {R.drawable.adbanbig, R.drawable.adbanbig2, R.drawable.adbanbig3,
            R.drawable.adbanbig4, R.drawable.adbanbig5};
    int[] imgSml_Flipper = {R.drawable.adbansml, R.drawable.adbansml2, R.drawable.adbansml3,
            R.drawable.adbansml4, R.drawable.adbansml5};
    String nameTv, urlsTv, liveTv;

    /**
     * Created once by OpenAdDialog and reused on every final-button tap; it is null until then.
     */
    public Dialog mdialog;
    TextView text1_adbanbig_openW, play_adbanbig_openW, cancel_adbanbig_openW,
            livetv_adbanbig_openW;
    ImageView cancel_openW;
    ViewFlipper img_adbanbig_openW;
    TextView no_od, yes_od;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppSDK.init(this, getString(R.string.startAppId), false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mhuvg__select);
        Intent intent = getIntent();
        nameTv = intent.getStringExtra("Name");
        urlsTv = intent.getStringExtra("Urls");
        // Set by Mhuvg_Langu to a label such as "Live TV 3"; it is null if the extra is missing.
        liveTv = intent.getStringExtra("LiveTV");
        iv_back_uvgaslct = findViewById(R.id.iv_back_uvgaslct);
        iv_home_uvgaslct = findViewById(R.id.iv_home_uvgaslct);
        tv_head_uvgaslct = findViewById(R.id.tv_head_uvgaslct);
        tv_disc_uvgaslct = findViewById(R.id.tv_disc_uvgaslct);
        final_uvgaslct = findViewById(R.id.final_uvgaslct);
        img_adbansml_uvgaslct = findViewById(R.id.img_adbansml_uvgaslct);
        text_adbansml_uvgaslct = findViewById(R.id.text_adbansml_uvgaslct);

        // Fills the on-screen banner flipper with the imgBig drawables, one child each.
        for (int Img_big : imgBig_Flipper) {
            flipper_imgSml(Img_big);
        }
        // Must come before any tap on final_uvgaslct, because showInterstitialStrtApp calls show
        // on mdialog.
        OpenAdDialog();
        animatedImage();
        // A null liveTv leaves the heading empty, since TextView shows null text as empty.
        tv_head_uvgaslct.setText(liveTv);
        tv_disc_uvgaslct.setText("      The web version also allows users to watch and play hotstar tv on their mobiles. " +
                "The service is exclusive to play quiz and win cash and they need to log in using their phone number and password. " +
                "This has launched the web version app. The app allows to play quiz and win cash on their smartphones.\n   You can" +
                " all play click on below button");

        // Back and home both route to onBackPressed, so both just close this screen.
        iv_back_uvgaslct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_home_uvgaslct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_adbansml_uvgaslct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW intent for the URL in R.string.url, shared by the banner and its
                // caption.
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });
        text_adbansml_uvgaslct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });
        // The only control on the screen itself that leads to the dialog and the ad request.
        final_uvgaslct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialStrtApp();
            }
        });
    }

    /**
     * finish closes the screen; the ad SDK is then told about the back event for this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
        StartAppAd.onBackPressed(Mhuvg_Select.this);
    }

    /**
     * Appends one ImageView with the given drawable as background to the screen banner. Each call
     * sets a 2000 ms interval, auto start and slide animations, using the same values every time.
     */
    public void flipper_imgSml(int images) {
        ImageView iv_sml = new ImageView(this);
        iv_sml.setBackgroundResource(images);
        img_adbansml_uvgaslct.addView(iv_sml);
        img_adbansml_uvgaslct.setFlipInterval(2000);
        img_adbansml_uvgaslct.setAutoStart(true);
        // Setup Animations
        img_adbansml_uvgaslct.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbansml_uvgaslct.setOutAnimation(this, android.R.anim.slide_out_right);
    }

    /**
     * Shows the dialog first, then requests an ad over this activity; the dialog stays open under
     * whatever the SDK displays.
     */
    private void showInterstitialStrtApp() {
        mdialog.show();
        StartAppAd.showAd(this);
    }

    /**
     * Builds the dialog once and wires all its controls. setCancelable(true) lets the back key
     * dismiss it, while setCanceledOnTouchOutside(false) ignores taps outside it.
     */
    protected void OpenAdDialog() {
        mdialog = new Dialog(this);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The views looked up below must exist in openad_dialog, or the later setOnClickListener
        // calls fail on null.
        mdialog.setContentView(R.layout.openad_dialog);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(true);

        text1_adbanbig_openW = mdialog.findViewById(R.id.text1_adbanbig_openW);
        cancel_adbanbig_openW = mdialog.findViewById(R.id.cancel_adbanbig_openW);
        play_adbanbig_openW = mdialog.findViewById(R.id.play_adbanbig_openW);
        cancel_openW = mdialog.findViewById(R.id.cancel_openW);
        img_adbanbig_openW = mdialog.findViewById(R.id.img_adbanbig_openW);
        livetv_adbanbig_openW = mdialog.findViewById(R.id.livetv_adbanbig_openW);


        // Adds one ImageView per drawable to the dialog's flipper, giving five children that
        // rotate every 2000 ms once the dialog is shown.
        for (int Img_big : imgBig_Flipper) {
            ImageView iv_big = new ImageView(this);
            iv_big.setBackgroundResource(Img_big);
            img_adbanbig_openW.addView(iv_big);
            img_adbanbig_openW.setFlipInterval(2000);
            img_adbanbig_openW.setAutoStart(true);
            // Setup Animations
            img_adbanbig_openW.setInAnimation(this, android.R.anim.slide_in_left);
            img_adbanbig_openW.setOutAnimation(this, android.R.anim.slide_out_right);
        }

        // The cancel icon and the cancel text only close the dialog, with no navigation.
        cancel_openW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });

        text1_adbanbig_openW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the URL in an outside app, then dismisses the dialog so the detail screen
                // is shown without it on return.
                Intent ii = new Intent(Intent.ACTION_VIEW);
                ii.setData(Uri.parse(getString(R.string.url)));
                startActivity(ii);
                mdialog.dismiss();
            }
        });

        img_adbanbig_openW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(Intent.ACTION_VIEW);
                ii.setData(Uri.parse(getString(R.string.url)));
                startActivity(ii);
                mdialog.dismiss();
            }
        });
        // Second cancel control, with the same dismiss-only behaviour as cancel_openW.
        cancel_adbanbig_openW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialog.dismiss();
            }
        });

        // The play text opens the same URL as the banner controls rather than any stream from the
        // Urls extra.
        play_adbanbig_openW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(Intent.ACTION_VIEW);
                ii.setData(Uri.parse(getString(R.string.url)));
                startActivity(ii);
                mdialog.dismiss();
            }
        });
        text1_adbanbig_openW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(Intent.ACTION_VIEW);
                ii.setData(Uri.parse(getString(R.string.url)));
                startActivity(ii);
                mdialog.dismiss();
            }
        });
        livetv_adbanbig_openW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(Intent.ACTION_VIEW);
                ii.setData(Uri.parse(getString(R.string.url)));
                startActivity(ii);
                mdialog.dismiss();
            }
        });
    }

    /**
     * On API 23 and above, the back and home icons are wrapped in black RippleDrawables to give
     * touch feedback. The M check guards getColor(int), which needs API 23. On older versions the
     * layout's icons remain.
     */
    public void animatedImage() {
        Drawable backDrawable = getDrawable(R.drawable.back);
        Drawable homeDrawable = getDrawable(R.drawable.home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RippleDrawable rippleDrawable_back = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                    backDrawable, null);
            RippleDrawable rippleDrawable_home = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                    homeDrawable, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_uvgaslct.setImageDrawable(rippleDrawable_back);
                iv_home_uvgaslct.setImageDrawable(rippleDrawable_home);
            }
        }
    }
}
