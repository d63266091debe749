package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: the components take their
// configuration values and do nothing with them.
public class Ye {
    static final Ye instance = new Ye();
    public Part b = new Part(), c = new Part(), d = new Part(), e = new Part(), f = new Part(), g = new Part(),
            h = new Part(), i = new Part(), j = new Part(), k = new Part(), l = new Part(), m = new Part(),
            o = new Part(), p = new Part(), q = new Part(), r = new Part();

    public static Ye a() {
        return instance;
    }

    public static class Part {
        public boolean k;

        public void a(Object value) {
        }
    }
}
