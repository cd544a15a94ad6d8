/*
 * Shows a full-screen page of sixteen category buttons and four rotating banner strips. onCreate
 * sets up the StartApp and Audience Network ad SDKs, binds every view, fills each ViewFlipper with
 * the same five drawables and wires the listeners. A category button writes its index into
 * positionC and then calls clickButton, which reads that field to pick the Name and Urls extras
 * for Mhuvg_Langu, so the assignment has to come first. clickButton starts the next activity and
 * then shows a StartApp ad, while the back and home icons both just finish this activity.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class Mhuvg_Type extends AppCompatActivity {

    /**
     * Both intents are fields that each click overwrites; intentStart is built in clickButton and
     * read in showInterstitialStrtApp, so those two must run in that order.
     */
    Intent intentadb, intentStart;
    /**
     * Buttons 1 to 16 map to indices 0 to 15 of tvName and tvUrl.
     */
    Button btn1_uvgatype, btn2_uvgatype, btn3_uvgatype, btn4_uvgatype, btn5_uvgatype, btn6_uvgatype, btn7_uvgatype,
            btn8_uvgatype, btn9_uvgatype, btn10_uvgatype, btn11_uvgatype, btn12_uvgatype,
            btn13_uvgatype, btn14_uvgatype, btn15_uvgatype, btn16_uvgatype;
    ImageView iv_back_uvgatype, iv_home_uvgatype;
    TextView tv_head_uvgatype;
    /**
     * Four banner pairs: each ViewFlipper and the TextView beside it open the same address when
     * tapped.
     */
    TextView text_adbansml_uvgatype, text_adbansml1_uvgatype, text_adbansml2_uvgatype, text_adbansml3_uvgatype;
    ViewFlipper img_adbansml_uvgatype, img_adbansml1_uvgatype, img_adbansml2_uvgatype, img_adbansml3_uvgatype;

    /**
     * Indexed by positionC, so entry i is the name sent for button i+1; for example btn4 sets
     * positionC to 3 and sends "TV Serials".
     */
    String[] tvName = {"Movies", "Sports", "News", "TV Serials", "Series", "Cartoon", "Comedy", "Politics", "Social",
            "Gaming", "Entertainment", "Music", "Spiritual", "Business", "Trending Live", "Live TV" };

    /**
     * Parallel to tvName and must keep its length of 16; every entry holds the same string, so all
     * buttons send an identical Urls extra and only the Name extra differs.
     */
    String[] tvUrl = {"https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/",
            "https://www.airtelxstream.in/"};


    /**
     * Index of the last pressed category button, 0 to 15, and the only state shared between the
     * button listeners and clickButton.
     */
    int positionC;

    /**
     * Five banner drawables; each one is added once to each of the four flippers, so every flipper
     * ends up with five children in this order.
     */
    int[] imgSml_Flipper = {
            R.drawable.adbansml,
            R.drawable.adbansml2,
            R.drawable.adbansml3,
            R.drawable.adbansml4,
            R.drawable.adbansml5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // StartApp is set up before super.onCreate, and its splash and automatic interstitials are
        // turned off, so the ad after a category click comes from the explicit showAd call.
        StartAppSDK.init(this, getString(R.string.startAppId), false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, otherwise the framework
        // throws; together with the fullscreen flag it hides the title and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mhuvg__type);

        AudienceNetworkAds.initialize(this);

        // Binding must follow setContentView because findViewById searches the inflated layout; an
        // id missing from the layout would leave a null field, and the listener setup below would
        // throw.
        btn1_uvgatype = findViewById(R.id.btn1_uvgatype);
        btn2_uvgatype = findViewById(R.id.btn2_uvgatype);
        btn3_uvgatype = findViewById(R.id.btn3_uvgatype);
        btn4_uvgatype = findViewById(R.id.btn4_uvgatype);
        btn5_uvgatype = findViewById(R.id.btn5_uvgatype);
        btn6_uvgatype = findViewById(R.id.btn6_uvgatype);
        btn7_uvgatype = findViewById(R.id.btn7_uvgatype);
        btn8_uvgatype = findViewById(R.id.btn8_uvgatype);
        btn9_uvgatype = findViewById(R.id.btn9_uvgatype);
        btn10_uvgatype = findViewById(R.id.btn10_uvgatype);
        btn11_uvgatype = findViewById(R.id.btn11_uvgatype);
        btn12_uvgatype = findViewById(R.id.btn12_uvgatype);
        btn13_uvgatype = findViewById(R.id.btn13_uvgatype);
        btn14_uvgatype = findViewById(R.id.btn14_uvgatype);
        btn15_uvgatype = findViewById(R.id.btn15_uvgatype);
        btn16_uvgatype = findViewById(R.id.btn16_uvgatype);

        iv_back_uvgatype = findViewById(R.id.iv_back_uvgatype);
        iv_home_uvgatype = findViewById(R.id.iv_home_uvgatype);

        tv_head_uvgatype = findViewById(R.id.tv_head_uvgatype);

        img_adbansml_uvgatype = findViewById(R.id.img_adbansml_uvgatype);
        text_adbansml_uvgatype = findViewById(R.id.text_adbansml_uvgatype);

        img_adbansml1_uvgatype = findViewById(R.id.img_adbansml1_uvgatype);
        text_adbansml1_uvgatype = findViewById(R.id.text_adbansml1_uvgatype);

        img_adbansml2_uvgatype = findViewById(R.id.img_adbansml2_uvgatype);
        text_adbansml2_uvgatype = findViewById(R.id.text_adbansml2_uvgatype);

        img_adbansml3_uvgatype = findViewById(R.id.img_adbansml3_uvgatype);
        text_adbansml3_uvgatype = findViewById(R.id.text_adbansml3_uvgatype);

        // The outer loop runs over the drawables, so each flipper receives the images in array
        // order; each helper also sets the same interval and animations again on every pass, so
        // the repeated calls change nothing.
        for (int aImgSml_Flipper : imgSml_Flipper) {
            flipper_imgSml(aImgSml_Flipper);
            flipper_imgSml1(aImgSml_Flipper);
            flipper_imgSml2(aImgSml_Flipper);
            flipper_imgSml3(aImgSml_Flipper);
        }

        // Swaps the back and home icons for ripple-wrapped versions on devices that support them.
        animatedImage();

        iv_back_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the override below, so the activity finishes and StartApp is told
                // about the back event.
                onBackPressed();
            }
        });

        iv_home_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home behaves exactly like back: it finishes this activity instead of opening
                // another screen.
                onBackPressed();
            }
        });

        img_adbansml_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each banner and its caption build an ACTION_VIEW intent from the string resource
                // R.string.url, so the system chooses the app that handles the address; if no app
                // can, startActivity throws ActivityNotFoundException.
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        text_adbansml_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        img_adbansml1_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        text_adbansml1_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        img_adbansml2_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        text_adbansml2_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        img_adbansml3_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        text_adbansml3_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentadb = new Intent(Intent.ACTION_VIEW);
                intentadb.setData(Uri.parse(getString(R.string.url)));
                startActivity(intentadb);
            }
        });

        btn1_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sixteen listeners differ only in the index they store: btnN sets positionC
                // to N-1 before clickButton reads it.
                positionC = 0;
                clickButton();
            }
        });

        btn2_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 1;
                clickButton();
            }
        });

        btn3_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 2;
                clickButton();
            }
        });

        btn4_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 3;
                clickButton();
            }
        });

        btn5_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 4;
                clickButton();
            }
        });

        btn6_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 5;
                clickButton();
            }
        });

        btn7_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 6;
                clickButton();
            }
        });

        btn8_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 7;
                clickButton();
            }
        });

        btn9_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 8;
                clickButton();
            }
        });

        btn10_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 9;
                clickButton();
            }
        });

        btn11_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 10;
                clickButton();
            }
        });

        btn12_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 11;
                clickButton();
            }
        });

        btn13_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 12;
                clickButton();
            }
        });

        btn14_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 13;
                clickButton();
            }
        });

        btn15_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 14;
                clickButton();
            }
        });

        btn16_uvgatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 15;
                clickButton();
            }
        });

    }

    /**
     * Builds the intent from positionC; for example, positionC 11 sends Name "Music" along with
     * the shared Urls string. Starting the activity and showing the ad are left to
     * showInterstitialStrtApp, which reads intentStart, so intentStart has to be assigned before
     * that call.
     */
    public void clickButton() {
        intentStart = new Intent(Mhuvg_Type.this, Mhuvg_Langu.class);
        intentStart.putExtra("Name", tvName[positionC]);
        intentStart.putExtra("Urls", tvUrl[positionC]);
        showInterstitialStrtApp();
    }

    /**
     * finish runs before StartAppAd.onBackPressed, and super.onBackPressed is not called, so the
     * activity closes because of finish and not through the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
        StartAppAd.onBackPressed(this);
    }

    /**
     * Appends one ImageView with the drawable as its background to the first flipper, and sets
     * that flipper to flip every 2000 ms, sliding the next image in from the left and the old one
     * out to the right. The three methods below do the same for the other flippers; with five
     * drawables, each flipper runs through all five every 10000 ms.
     */
    public void flipper_imgSml(final int image) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(image);
        img_adbansml_uvgatype.addView(imageView);
        img_adbansml_uvgatype.setFlipInterval(2000);
        img_adbansml_uvgatype.setAutoStart(true);
        img_adbansml_uvgatype.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbansml_uvgatype.setOutAnimation(this, android.R.anim.slide_out_right);
    }

    public void flipper_imgSml1(int image) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(image);
        img_adbansml1_uvgatype.addView(imageView);
        img_adbansml1_uvgatype.setFlipInterval(2000);
        img_adbansml1_uvgatype.setAutoStart(true);
        img_adbansml1_uvgatype.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbansml1_uvgatype.setOutAnimation(this, android.R.anim.slide_out_right);
    }

    public void flipper_imgSml2(int image) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(image);
        img_adbansml2_uvgatype.addView(imageView);
        img_adbansml2_uvgatype.setFlipInterval(2000);
        img_adbansml2_uvgatype.setAutoStart(true);
        img_adbansml2_uvgatype.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbansml2_uvgatype.setOutAnimation(this, android.R.anim.slide_out_right);
    }

    public void flipper_imgSml3(int image) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(image);
        img_adbansml3_uvgatype.addView(imageView);
        img_adbansml3_uvgatype.setFlipInterval(2000);
        img_adbansml3_uvgatype.setAutoStart(true);
        img_adbansml3_uvgatype.setInAnimation(this, android.R.anim.slide_in_left);
        img_adbansml3_uvgatype.setOutAnimation(this, android.R.anim.slide_out_right);
    }

    /**
     * Starts Mhuvg_Langu and then asks StartApp to show an ad; this depends on clickButton having
     * just assigned intentStart.
     */
    private void showInterstitialStrtApp() {
        startActivity(intentStart);
        StartAppAd.showAd(this);
    }

    /**
     * The outer check for M guards the getColor calls; since M is newer than Lollipop, the inner
     * check always passes once it is reached. Below M, the two icons keep the images set by the
     * layout.
     */
    public void animatedImage() {
        Drawable d_back = getDrawable(R.drawable.back);
        Drawable d_home = getDrawable(R.drawable.home);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each icon becomes the content layer of a RippleDrawable with no mask, so a touch
            // draws a black ripple over the icon.
            RippleDrawable background_back = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), d_back, null);
            RippleDrawable background_home = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), d_home, null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_uvgatype.setImageDrawable(background_back);
                iv_home_uvgatype.setImageDrawable(background_home);
            }
        }
    }
}
