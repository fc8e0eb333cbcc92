package e.a.d;

/** Stand-in for the string hider's exception: already initialised. */
public class a_2 extends RuntimeException {
}
