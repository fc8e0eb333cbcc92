/*
 * Shows the same toast as MapsErrorRunnable, with the splash taken from a ModsTask.
 */
package app.core.data.common;

import com.PriteVia.skyblock.mods.skyblock_Splash;

/** The same as for maps, for the mods fetch. */
public class ModsErrorRunnable extends MapsErrorRunnable {
    public ModsErrorRunnable(skyblock_Splash.ModsTask task) {
        super(task.splash);
    }
}
