package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and makes no network
 * call.
 */
public class StartAppAd {

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    /**
     * Shows no ad, unlike the real SDK.
     */
    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
