package e.a.a;

/** Stand-in for the string hider's common helpers. */
public class a_2 {

    /** Refuses an empty value. */
    public static void c(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Hexadecimal text to bytes. */
    public static byte[] a(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
