package c.b.b;

import com.android.volley.Request;
import com.android.volley.Response;

/** Stand-in for a request: Volley's Request, with the fields that the app sets by hand. */
public abstract class n<T> extends Request<T> {
    /** The queue it is in. */
    public o h;
    /** Its sequence number: requests of one priority are served in this order. */
    public int g;
    /** Whether its response may come from the cache. */
    public boolean i = true;

    protected n(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /** Adds a marker to its log. */
    public void a(String marker) {
        addMarker(marker);
    }

    @Override
    public int compareTo(Request<T> other) {
        // Orders by g, not by Volley's own sequence number, which Volley's Request compares
        // instead.
        return getPriority() == other.getPriority() ? g - ((n<T>) other).g : other.getPriority().ordinal() - getPriority().ordinal();
    }
}
