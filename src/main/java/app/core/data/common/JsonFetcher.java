/*
 * Turns a URL and params into a query string, reads the whole response as UTF-8 text and parses it
 * as one JSON object. Any failure gives null after a printed stack trace: encoding, connection, an
 * HTTP error or a body that is not a JSON object.
 */
package app.core.data.common;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonFetcher {

    /** Sends params in the query string and gives the response body as JSON, or null when the fetch fails. */
    public JSONObject makeRequest(String url, String method, HashMap<String, String> params) {
        try {
            StringBuilder address = new StringBuilder(url);
            // A null params map throws inside the try, so it too ends in null.
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The first param gets '?' unless url already holds one, the rest get '&'. For
                // example, url "a" with {x:1, y:2} gives "a?x=1&y=2", in HashMap order, which is
                // unspecified.
                address.append(address.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
            connection.setRequestMethod(method);
            StringBuilder body = new StringBuilder();
            // getInputStream throws for 4xx and 5xx statuses, so an error response lands in the
            // catch and returns null.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                // readLine drops line ends, so each one is put back as '\n'; JSON ignores them.
                for (String line; (line = reader.readLine()) != null; ) body.append(line).append('\n');
            } finally {
                // Runs even when reading throws, so the connection is always released.
                connection.disconnect();
            }
            return new JSONObject(body.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
