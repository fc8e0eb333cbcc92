package c.b.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for Volley's network dispatcher: set e, then interrupt, and it quits. */
public class j extends NetworkDispatcher {
    public volatile boolean e;

    public j(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
