package com.startapp.sdk.adsbase;

import android.content.Context;

/** Plain stand-in for StartApp's ads: it counts the loads it is asked for and never shows an ad. */
public class StartAppAd {
    public static boolean splash = true, autoInterstitial = true;
    public static int loads;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        splash = false;
    }

    public static void disableAutoInterstitial() {
        autoInterstitial = false;
    }

    /**
     * Only counts the request, unlike StartApp, which fetches an ad.
     */
    public void loadAd() {
        loads++;
    }
}
