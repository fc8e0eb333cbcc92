package c.d.b.b.a;

import android.content.Context;

/** Plain stand-in for AdMob's interstitial ad (no ad service here): it keeps what it is given and never shows an ad. */
public class l {
    public final Context context;
    public String adUnitId;
    /** The last load request. */
    public e_2 request;
    public c listener;

    public l(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad. */
    public void b(e_2 request) {
        // Only stores the request; AdMob would load and later call the listener, which never
        // happens here.
        this.request = request;
    }

    /** Sets the listener. */
    public void c(c listener) {
        this.listener = listener;
    }
}
