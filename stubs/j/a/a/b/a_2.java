package j.a.a.b;

// Stand-in for Konfetti's ConfettiConfig (renamed): a = fade out, b = time to live in ms.
public class a_2 {
    public boolean a;
    public long b = 2000L;
}
