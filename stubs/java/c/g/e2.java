package c.g;

import android.content.Context;

/** Plain stand-in for OneSignal (no push service here): init keeps what it is given. */
public class e2 {
    /** How a notification shows while the app is open. */
    public enum s { None, InAppAlert, Notification }

    /** The init builder. */
    public static class g {
        public Context a;
        /** The notification opened and received handlers. */
        public Object b, c_4;
        public boolean g, i;
        public s j;

        g(Context context) {
            a = context;
        }
    }

    /** The current builder, never null. */
    public static g L = new g(null);
    public static String googleProjectNumber, appId;

    public static g I(Context context) {
        return new g(context);
    }

    /** Init. */
    public static void v(Context context, String googleProjectNumber, String appId, Object openedHandler, Object receivedHandler) {
        e2.googleProjectNumber = googleProjectNumber;
        e2.appId = appId;
    }
}
