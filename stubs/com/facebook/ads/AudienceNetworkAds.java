package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network ad SDK: initialising it does nothing and makes no network call.
 */
public class AudienceNetworkAds {

    /**
     * Does nothing, unlike the real SDK.
     */
    public static void initialize(Context context) {
    }
}
