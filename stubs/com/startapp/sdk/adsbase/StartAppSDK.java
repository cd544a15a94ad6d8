package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which no registry serves: initialising it does nothing and
 * makes no network call.
 */
public class StartAppSDK {

    /**
     * Ignores its arguments, unlike the real SDK.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
