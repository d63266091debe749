package j.a.a.b;

// Stand-in for Konfetti's LocationModule (renamed): particles start between x a..b, y c..d.
public class b_2 {
    public float a, b, c, d;
}
