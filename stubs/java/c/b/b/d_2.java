package c.b.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for Volley's cache dispatcher: set e, then interrupt, and it quits. */
public class d_2 extends CacheDispatcher {
    public volatile boolean e;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        // Volley keeps running after plain interrupt; with e set, this quits.
        if (e) {
            e = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
