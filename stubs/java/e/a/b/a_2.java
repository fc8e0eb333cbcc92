package e.a.b;

import android.util.Base64;

/** Stand-in for the string hider's Base64 codec. */
public class a_2 {
    public byte[] a(byte[] base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
