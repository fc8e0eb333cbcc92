package e.a.c.a;

/** Stand-in for the string hider's string encryptor: its byte encryptor e, its settings a and its output form. */
public class b_2 {
    public final a_2 e = new a_2();
    /** The settings, if any. */
    public e.a.c.a.c.b_2 a;
    /** Whether the output type was set by hand. */
    public boolean d;
    /** The output type. */
    public String b = "base64";
    /** Whether the output is Base64. */
    public boolean c;
    /** The Base64 codec. */
    public final e.a.b.a_2 f = new e.a.b.a_2();
}
