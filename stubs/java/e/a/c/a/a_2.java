package e.a.c.a;

import java.util.Arrays;

/** Stand-in for the string hider's byte encryptor: it takes a password and initialises, and can't decrypt. */
public class a_2 {
    /** Initialised. */
    public boolean o;
    /** The password, and whether it is set. */
    public char[] d;
    public boolean j;

    /** Wipes a password. */
    public static void a(char[] password) {
        Arrays.fill(password, '\0');
    }

    /** Initialises. */
    public void c() {
        o = true;
    }

    /** Decrypts: not possible with this stand-in. */
    public byte[] b(byte[] encrypted) {
        throw new e.a.d.c_2();
    }
}
