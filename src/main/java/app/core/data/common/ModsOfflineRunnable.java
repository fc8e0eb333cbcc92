/*
 * Opens the same no-internet dialog as MapsOfflineRunnable, with the splash taken from a ModsTask.
 */
package app.core.data.common;

import com.PriteVia.skyblock.mods.skyblock_Splash;

/** The same as for maps, for the mods fetch. */
public class ModsOfflineRunnable extends MapsOfflineRunnable {
    public ModsOfflineRunnable(skyblock_Splash.ModsTask task) {
        super(task.splash);
    }
}
