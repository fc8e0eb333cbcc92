package e.a.d;

/** Stand-in for the string hider's exception: operation not possible. */
public class c_2 extends RuntimeException {
}
