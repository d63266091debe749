package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: the configuration, all values unset.
public class Ld {
    static final Ld instance = new Ld();
    public Object b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q;

    public static Ld a() {
        return instance;
    }
}
