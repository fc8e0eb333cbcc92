package c.f.a;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plain stand-in for App Center (no such service here): it keeps the services it is asked to start. */
public class j {
    private static final j instance = new j();
    public String appSecret;
    public final List<Class<?>> services = new ArrayList<>();

    public static j d() {
        return instance;
    }

    /** Starts the services. */
    public void b(Application application, String appSecret, boolean startFromApp, Class<?>[] services) {
        this.appSecret = appSecret;
        this.services.addAll(Arrays.asList(services));
    }
}
