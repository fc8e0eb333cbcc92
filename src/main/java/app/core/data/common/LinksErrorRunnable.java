/*
 * Shows the same content-failure toast as MapsErrorRunnable, taking its splash from an
 * AppLinksTask.
 */
package app.core.data.common;

import com.PriteVia.skyblock.mods.skyblock_Splash;

/** The same as for maps, for the links fetch. */
public class LinksErrorRunnable extends MapsErrorRunnable {
    public LinksErrorRunnable(skyblock_Splash.AppLinksTask task) {
        super(task.splash);
    }
}
