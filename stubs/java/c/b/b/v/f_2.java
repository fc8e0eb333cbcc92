package c.b.b.v;

import com.android.volley.toolbox.HurlStack;

/** Stand-in for Volley's HTTP stack over HttpURLConnection. */
public class f_2 extends HurlStack {
}
