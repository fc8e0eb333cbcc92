package c.b.b.v;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

/** Stand-in for Volley's network over an HTTP stack. */
public class b_2 extends BasicNetwork {
    public b_2(HttpStack stack) {
        super(stack);
    }
}
