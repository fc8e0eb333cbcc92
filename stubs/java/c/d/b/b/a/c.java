package c.d.b.b.a;

/** Plain stand-in for AdMob's ad listener. */
public class c {
    /** The ad was closed. */
    public void a() {
    }
}
