/*
 * Static state shared across the app. load asks AdMob when interstitialAd is set and StartApp
 * otherwise. setup must run before InterstitialListener fires, because the listener reads its
 * activity from callback.
 */
package app.core.data.common;

import android.app.Activity;

import c.d.b.b.a.e_2;
import c.d.b.b.a.l;

import com.startapp.sdk.adsbase.StartAppAd;

/** Loads the interstitials: AdMob's when the app is live and one is set, StartApp's otherwise. */
public class AdManager {
    public static l interstitialAd;
    /**
     * Null until setup; InterstitialListener reads callback.activity from it.
     */
    static AdCallback callback;

    public static void setup(Activity activity, AdCallback adCallback) {
        callback = adCallback;
    }

    public static void load(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.b(new e_2(new e_2.a_2()));
        } else {
            new StartAppAd(activity).loadAd();
        }
    }
}
