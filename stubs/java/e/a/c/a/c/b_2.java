package e.a.c.a.c;

/** Stand-in for the string hider's settings. */
public interface b_2 {
    /** The output type. */
    String c();
}
