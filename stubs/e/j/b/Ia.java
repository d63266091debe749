package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: holds the API key, does nothing with it.
public class Ia {
    static final Ia instance = new Ia();
    public String c;

    public static Ia a() {
        return instance;
    }

    public void c() {
    }
}
