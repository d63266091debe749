package e.c.b.a;

// Volley's BasicNetwork under its renamed name.
public class b_2 extends com.android.volley.toolbox.BasicNetwork {
    public b_2(h_2 httpStack) {
        super(httpStack);
    }
}
