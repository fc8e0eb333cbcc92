/*
 * Carries the activity that InterstitialListener reloads ads for; AdManager.setup stores it as the
 * shared callback.
 */
package app.core.data.common;

import android.app.Activity;

/** What AdManager was set up with: the activity whose ads it loads. */
public class AdCallback {
    final Activity activity;

    public AdCallback(Activity activity) {
        this.activity = activity;
    }
}
