/*
 * Runs onCreate for real with the network off. create throws c_2 at the integrity check, yet the
 * work done before that point can still be checked on the half-built activity. The test asserts
 * the pulsing splash, the hidden action bar, full screen, the no-internet toast, the started App
 * Center services and the push ids.
 */
package com.PriteVia.skyblock.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.WindowManager;

import c.g.e2;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import e.a.d.c_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/** The launch, up to the integrity check, which stays in force. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void offlineLaunchShowsThePulsingSplashStartsTheServicesAndStopsAtTheCheck() {
        Context app = RuntimeEnvironment.getApplication();
        // Set by skyblock_MainApplic.onCreate, which Robolectric runs before the test.
        assertNotNull(skyblock_MainApplic.sharedPreferences);
        // The network is turned off before create, so the launch takes its offline path and
        // toasts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);

        ActivityController<skyblock_Splash> controller = Robolectric.buildActivity(skyblock_Splash.class);
        // assertThrows both requires the check to fire and lets the test go on after it.
        assertThrows(c_2.class, controller::create);
        // get() still returns the activity that the failed create left behind.
        skyblock_Splash splash = controller.get();
        PulsatorLayout pulsator = splash.findViewById(R.id.pulsator);
        assertTrue(pulsator.isStarted());
        // Work posted during create runs only when the main looper is drained, so the asserts
        // after this line see it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.getSupportActionBar().isShowing());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(app.getString(R.string.splash_dialog_no_internet_message), ShadowToast.getTextOfLatestToast());
        assertTrue(c.f.a.j.d().services.containsAll(Arrays.asList(Analytics.class, Crashes.class)));
        assertEquals("REMOTE", e2.googleProjectNumber);
        assertEquals("YOUR_ONESIGNAL_APP_ID", e2.appId);
    }
}
