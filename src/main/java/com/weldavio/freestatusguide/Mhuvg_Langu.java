/*
 * Shows a full-screen menu of twelve tappable rows. Each row picks a "Live TV n" label and
 * forwards it, together with the incoming Name and Urls extras, to Mhuvg_Select. onCreate sets up
 * the ad SDK before super.onCreate, reads the extras, binds views, fills the banner flipper and
 * wires the listeners. Each row listener only sets positionL and calls clickButton, which builds
 * intentStart and hands it to showInterstitialStrtApp. The banner and its caption open the URL in
 * R.string.url in an outside viewer, and the back and home icons both close this screen.
 */
package com.weldavio.freestatusguide;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class Mhuvg_Langu extends AppCompatActivity {
    ImageView iv_back_uvgalang, iv_home_uvgalang;
    TextView tv_head_uvgalang;
    /**
     * intentStart is built by clickButton and read by showInterstitialStrtApp, so clickButton must
     * run first; intentadb is rebuilt on every banner or caption tap.
     */
    Intent intentStart, intentadb;
    LinearLayout tv1_uvgalang, tv2_uvgalang, tv3_uvgalang, tv4_uvgalang, tv5_uvgalang
            , tv6_uvgalang, tv7_uvgalang, tv8_uvgalang, tv9_uvgalang, tv10_uvgalang,
            tv11_uvgalang, tv12_uvgalang;
    ViewFlipper img_adbansml_uvgalang;
    TextView text_adbansml_uvgalang;
    /**
     * Indexed by positionL; rows tv1 to tv12 map to indices 0 to 11, so the array needs at least
     * twelve entries for every row to resolve.
     */
    String[] TvLive = {"Live TV 1", "Live TV 2", "Live TV 3", "Live TV 4", "Live TV 5", "Live TV 6",
            "Live TV 7", "Live TV 8", "Live TV 9", "Live TV 10", "Live TV 11", "Live TV 12"};
    /**
     * Copied from the launching intent's "Name" and "Urls" extras and passed on unchanged; each is
     * null if the sender left it out.
     */
    String nameTv, urlsTv;
    /**
     * Index into TvLive, written by a row listener immediately before clickButton reads it.
     */
    int positionL;

    /**
     * Five drawable ids; each becomes the background of its own ImageView child in the banner
     * flipper.
     */
    int[] imgSml_Flipper = {R.drawable.adbanbig, R.drawable.adbanbig2, R.drawable.adbanbig3,
            R.drawable.adbanbig4, R.drawable.adbanbig5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ad SDK is set up before super.onCreate, and its splash and automatic interstitial
        // features are switched off, leaving explicit showAd calls as the ad requests in this
        // class.
        StartAppSDK.init(this, getString(R.string.startAppId), false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, otherwise Android
        // throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mhuvg__langu);
        // getStringExtra returns null for an absent extra; such nulls are forwarded as they are.
        Intent intent = getIntent();
        nameTv = intent.getStringExtra("Name");
        urlsTv = intent.getStringExtra("Urls");

        iv_back_uvgalang = findViewById(R.id.iv_back_uvgalang);
        iv_home_uvgalang = findViewById(R.id.iv_home_uvgalang);
        tv_head_uvgalang = findViewById(R.id.tv_head_uvgalang);

        tv1_uvgalang = findViewById(R.id.tv1_uvgalang);
        tv2_uvgalang = findViewById(R.id.tv2_uvgalang);
        tv3_uvgalang = findViewById(R.id.tv3_uvgalang);
        tv4_uvgalang = findViewById(R.id.tv4_uvgalang);
        tv5_uvgalang = findViewById(R.id.tv5_uvgalang);
        tv6_uvgalang = findViewById(R.id.tv6_uvgalang);
        tv7_uvgalang = findViewById(R.id.tv7_uvgalang);
        tv8_uvgalang = findViewById(R.id.tv8_uvgalang);
        tv9_uvgalang = findViewById(R.id.tv9_uvgalang);
        tv10_uvgalang = findViewById(R.id.tv10_uvgalang);
        tv11_uvgalang = findViewById(R.id.tv11_uvgalang);
        tv12_uvgalang = findViewById(R.id.tv12_uvgalang);

        img_adbansml_uvgalang = findViewById(R.id.img_adbansml_uvgalang);
        text_adbansml_uvgalang = findViewById(R.id.text_adbansml_uvgalang);

        // Adds one flipper child per drawable; flipper_imgSml re-applies the interval and
        // animations on every call, with the same values each time.
        for (int Img_sml : imgSml_Flipper) {
            flipper_imgSml(Img_sml);
        }
        // Swaps the back and home icons for ripple-wrapped versions.
        animatedImage();
        iv_back_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and home both call onBackPressed, so both simply finish this screen.
                onBackPressed();
            }
        });
        iv_home_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_adbansml_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ACTION_VIEW intent with the URL from R.string.url, handed to whatever
                // installed app handles that link.
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });
        text_adbansml_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });
        tv1_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row one maps to index 0; for example, row five sets 4, and TvLive[4] is "Live TV
                // 5".
                positionL = 0;
                clickButton();
            }
        });
        tv2_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 1;
                clickButton();
            }
        });
        tv3_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 2;
                clickButton();
            }
        });
        tv4_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 3;
                clickButton();
            }
        });
        tv5_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 4;
                clickButton();
            }
        });
        tv6_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 5;
                clickButton();
            }
        });
        tv7_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 6;
                clickButton();
            }
        });
        tv8_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 7;
                clickButton();
            }
        });
        tv9_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 8;
                clickButton();
            }
        });
        tv10_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 9;
                clickButton();
            }
        });
        tv11_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 10;
                clickButton();
            }
        });
        tv12_uvgalang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionL = 11;
                clickButton();
            }
        });
    }

    /**
     * Packs the three extras into intentStart and delegates the launch to showInterstitialStrtApp;
     * it relies on positionL having just been set by the tapped row.
     */
    public void clickButton() {
        intentStart = new Intent(Mhuvg_Langu.this, Mhuvg_Select.class);
        intentStart.putExtra("Name", nameTv);
        intentStart.putExtra("Urls", urlsTv);
        // With positionL 11, this sends "Live TV 12", which Mhuvg_Select shows as its heading.
        intentStart.putExtra("LiveTV", TvLive[positionL]);
        showInterstitialStrtApp();
    }

    /**
     * Calls finish instead of super.onBackPressed to close the screen, then lets the ad SDK handle
     * the back event for this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
        StartAppAd.onBackPressed(Mhuvg_Langu.this);
    }

    /**
     * Wraps one drawable id in a new ImageView and appends it to the banner flipper. Each call
     * sets a 2000 ms flip interval and auto start, so the flipper cycles through its children
     * every two seconds once attached.
     */
    public void flipper_imgSml(int images) {
        ImageView iv_sml = new ImageView(this);
        iv_sml.setBackgroundResource(images);
        img_adbansml_uvgalang.addView(iv_sml);
        img_adbansml_uvgalang.setFlipInterval(2000);
        img_adbansml_uvgalang.setAutoStart(true);
        // Setup Animations
        img_adbansml_uvgalang.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbansml_uvgalang.setOutAnimation(this, android.R.anim.slide_out_right);
    }

    /**
     * Starts Mhuvg_Select first and only then requests an ad, so navigation happens whether or not
     * an ad appears.
     */
    private void showInterstitialStrtApp() {
        startActivity(intentStart);
        StartAppAd.showAd(this);
    }

    /**
     * On API 23 and above, each icon is wrapped in a RippleDrawable using the black colour, which
     * gives visible touch feedback. getColor(int) on Context needs API 23, hence the M check. On
     * older versions the icons keep whatever the layout set.
     */
    public void animatedImage() {
        Drawable backDrawable = getDrawable(R.drawable.back);
        Drawable homeDrawable = getDrawable(R.drawable.home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RippleDrawable rippleDrawable_back = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), backDrawable, null);
            RippleDrawable rippleDrawable_home = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), homeDrawable, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_uvgalang.setImageDrawable(rippleDrawable_back);
                iv_home_uvgalang.setImageDrawable(rippleDrawable_home);
            }
        }
    }
}
