/*
 * Chains ad loads: each AdMob close callback asks AdManager for another, and it needs
 * AdManager.setup first, since callback is null until then.
 */
package app.core.data.common;

import c.d.b.b.a.c;

/** Listens to the AdMob interstitial: when its ad closes, the next one is loaded. */
public class InterstitialListener extends c {
    @Override
    public void a() {
        AdManager.load(AdManager.callback.activity);
    }
}
