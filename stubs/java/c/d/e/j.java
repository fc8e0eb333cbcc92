package c.d.e;

import com.google.gson.Gson;

/** Stand-in for the JSON writer: hands on to Gson. */
public class j {
    private final Gson gson = new Gson();

    public String f(Object value) {
        return gson.toJson(value);
    }
}
