/*
 * Tests ad setup on a splash that Robolectric builds but never creates. The first test feeds two
 * configs to applyAdConfig and reads the results back through PrefsHelper. The second swaps
 * AdManager's static interstitial to see which network load asks, and it clears that field at the
 * end, since the field outlives the test.
 */
package com.PriteVia.skyblock.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.data.common.AdCallback;
import app.core.data.common.AdManager;
import app.core.data.common.InterstitialListener;

import c.d.b.b.a.l;

import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.core.store.PrefsHelper;

/** Jobs 2 and 3, behind the integrity check: the splash is built without onCreate. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * get() without create() gives the activity with no lifecycle call, so it serves only as a
     * Context.
     */
    private final skyblock_Splash splash = Robolectric.buildActivity(skyblock_Splash.class).get();

    @Test
    public void adConfigStoresTheIdsWithTestIdsForEmptyOrMissingOnesAndIgnoresABodyThatIsNotJson() {
        // myBanner and myNative are empty and myReward is missing, so all three should come back
        // as the fallback ids asserted below; myInter and myappID are kept as given.
        splash.applyAdConfig("{\"mSky\": [{\"isAdmobOn\": true, \"myappID\": \"app~1\", \"myBanner\": \"\","
                + " \"myInter\": \"inter/2\", \"myNative\": \"\"}]}");
        // This call comes after the valid body, so the asserts also show that a body that is not
        // JSON leaves the stored values in place.
        splash.applyAdConfig("not json");

        // This call also sets PrefsHelper.preferences, which the boolean check below reads
        // directly.
        PrefsHelper prefs = PrefsHelper.getInstance(splash);
        assertEquals("ca-app-pub-3940256099942544/6300978111", prefs.getString("mainBannerId", null));
        assertEquals("inter/2", prefs.getString("mainInterId", null));
        assertEquals("ca-app-pub-3940256099942544/2247696110", prefs.getString("myNative", null));
        assertEquals("ca-app-pub-3940256099942544/5224354917", prefs.getString("myReward", null));
        assertEquals("app~1", prefs.getString("mainAppId", null));
        assertTrue(PrefsHelper.preferences.getBoolean("admobOnState", false));
    }

    @Test
    public void loadAsksAdMobWhenAnInterstitialIsSetAndStartAppOtherwise() {
        AdManager.interstitialAd = null;
        // Counting relative to the current value keeps the check independent of earlier tests in
        // the same JVM.
        int startAppLoads = StartAppAd.loads;
        AdManager.load(splash);
        assertEquals(startAppLoads + 1, StartAppAd.loads);

        l interstitial = new l(splash);
        AdManager.interstitialAd = interstitial;
        // Gives InterstitialListener its activity; without it, a() would read a null callback.
        AdManager.setup(splash, new AdCallback(splash));
        AdManager.load(splash);
        assertNotNull(interstitial.request);

        // Clearing request shows that the listener's reload is what sets it again.
        interstitial.request = null;
        new InterstitialListener().a();
        assertNotNull(interstitial.request);
        // The StartApp count is unchanged: with an interstitial set, neither load went to
        // StartApp.
        assertEquals(startAppLoads + 1, StartAppAd.loads);
        // The field is static, so it is cleared to let later tests start with StartApp as the
        // loader.
        AdManager.interstitialAd = null;
    }
}
