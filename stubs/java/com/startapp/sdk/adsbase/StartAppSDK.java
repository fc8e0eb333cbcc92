package com.startapp.sdk.adsbase;

import android.content.Context;

/** Plain stand-in for StartApp's SDK (no ad service here): init keeps what it is given. */
public class StartAppSDK {
    public static String appId;
    public static boolean returnAds;

    /**
     * Only stores its arguments, unlike StartApp, which starts its ad SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }
}
