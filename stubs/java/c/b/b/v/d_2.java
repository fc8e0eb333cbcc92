package c.b.b.v;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Stand-in for Volley's disk cache. */
public class d_2 extends DiskBasedCache {
    public d_2(File directory) {
        super(directory);
    }
}
