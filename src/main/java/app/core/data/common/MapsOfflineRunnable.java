/*
 * A Runnable that hands the splash to its own showNoInternetDialog. The mods and links variants
 * reuse it through the package-private constructor that takes the splash directly.
 */
package app.core.data.common;

import com.PriteVia.skyblock.mods.skyblock_Splash;

/** A fetch failed with the network down: the splash asks the user to retry or to open the settings. */
public class MapsOfflineRunnable implements Runnable {
    final skyblock_Splash splash;

    public MapsOfflineRunnable(skyblock_Splash.MapsTask task) {
        this(task.splash);
    }

    MapsOfflineRunnable(skyblock_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.showNoInternetDialog(splash);
    }
}
