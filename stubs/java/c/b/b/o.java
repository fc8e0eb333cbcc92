package c.b.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Volley's request queue, with its parts open: the app adds requests and starts the dispatchers itself. */
public class o {
    /** The sequence counter. */
    public final AtomicInteger a = new AtomicInteger();
    /** The requests added to it (the app adds them; nothing here takes them out). */
    public final Set<n> b = new HashSet<>();
    /** The cache queue and the network queue. */
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>(), d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    /** Delivers responses on the main thread. */
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    /** The network dispatchers, none started yet. */
    public final j[] h = new j[4];
    /** The cache dispatcher, none started yet. */
    public d_2 i;

    public o(Cache cache, Network network) {
        e = cache;
        f = network;
    }
}
