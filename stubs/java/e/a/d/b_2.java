package e.a.d;

/** Stand-in for the string hider's exception: initialisation failed. */
public class b_2 extends RuntimeException {
}
