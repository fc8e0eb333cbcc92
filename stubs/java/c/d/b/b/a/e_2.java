package c.d.b.b.a;

/** Plain stand-in for AdMob's ad request, built by its builder a_2. */
public class e_2 {
    /**
     * Ignores its builder, unlike AdMob, whose request takes the builder's settings.
     */
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
