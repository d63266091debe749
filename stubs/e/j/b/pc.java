package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: a set-up step that does nothing.
public class pc {
    public static void a() {
    }
}
