package e.a.g.a;

/**
 * Stand-in for the string hider's password-based text encryptor. It holds no working decryptor:
 * decryption always refuses (e.a.d.c_2).
 */
public class a_2 {
    public final e.a.c.a.b_2 a = new e.a.c.a.b_2();
}
