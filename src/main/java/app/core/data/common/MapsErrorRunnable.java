/*
 * A Runnable that shows a long toast on the splash. The package-private constructor lets the links
 * and mods variants reuse it with a splash from their own tasks.
 */
package app.core.data.common;

import android.widget.Toast;

import com.PriteVia.skyblock.mods.skyblock_Splash;

/** A fetch failed with the network up: the content server gave nothing usable, and the user is told so. */
public class MapsErrorRunnable implements Runnable {
    final skyblock_Splash splash;

    public MapsErrorRunnable(skyblock_Splash.MapsTask task) {
        this(task.splash);
    }

    MapsErrorRunnable(skyblock_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // The text is written here, not taken from a string resource; ContentTest matches it word
        // for word.
        Toast.makeText(splash, "Could not load the content, please try again later.", Toast.LENGTH_LONG).show();
    }
}
