/*
 * A runnable launch, not an assertion. It takes the launcher intent from the package manager,
 * drives the splash through setup, and prints the application class, the launched activity, the
 * layout, the pulsator state, the window flags, the last toast and the push app id. The integrity
 * check is expected to stop onCreate with c_2; that is caught and reported, so the printout comes
 * either way.
 */
package com.PriteVia.skyblock.mods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import c.g.e2;

import e.a.d.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/** The start, not a test: launches the app in Robolectric as the launcher does and prints what it shows. Run with mvn test -Dtest=Start. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // Taken from the manifest, so the activity printed is the one marked for the launcher;
        // getLaunchIntentForPackage gives null when there is none.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher opens: " + launch.getComponent().getClassName());
        // Built with that intent, so the splash receives what a real launch passes.
        ActivityController<skyblock_Splash> controller = Robolectric.buildActivity(skyblock_Splash.class, launch);
        String stop = "ran through onCreate, onStart and onResume";
        try {
            // setup runs create, start, postCreate, resume and visible in turn; a throw in create
            // skips all the rest.
            controller.setup();
        } catch (c_2 e) {
            // Only the exception's class is printed, not its message.
            stop = "stopped in onCreate at the integrity check with " + e.getClass().getName() + ": its hidden string is not decoded here";
        }
        skyblock_Splash splash = controller.get();
        View content = splash.findViewById(android.R.id.content);
        PulsatorLayout pulsator = splash.findViewById(R.id.pulsator);
        // Resource ids are turned back into entry names for a readable printout.
        System.out.println("Screen: layout " + app.getResources().getResourceEntryName(R.layout.skyblock_first)
                + ", " + pulsator.getClass().getSimpleName() + " '" + app.getResources().getResourceEntryName(pulsator.getId())
                + "' filling " + content.getClass().getSimpleName() + ", pulsing: " + pulsator.isStarted());
        System.out.println("Full screen: " + ((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
                + ", action bar showing: " + splash.getSupportActionBar().isShowing());
        // Drains posted work, so the toast shown during the launch is the one printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("App Center started: " + c.f.a.j.d().services + "; push app id: " + e2.appId);
        System.out.println("The splash " + stop + ".");
    }
}
