package e.c.b.a;

// Volley's HurlStack under its renamed name.
public class h_2 extends com.android.volley.toolbox.HurlStack {
}
