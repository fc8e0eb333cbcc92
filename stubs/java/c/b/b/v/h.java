package c.b.b.v;

import c.b.b.n;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/** Stand-in for Volley's string request: the body, in the charset its headers name, goes to the listener. */
public class h extends n<String> {
    private final Response.Listener<String> listener;

    public h(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // An unknown charset throws here, where Volley's StringRequest falls back to the default
        // charset.
        String body = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
