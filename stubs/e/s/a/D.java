package e.s.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

// Picasso under its renamed name: a(Context) is with(Context), one shared instance; a(String) is load.
public class D {
    private static D singleton;
    private final Picasso picasso;

    private D(Picasso picasso) {
        this.picasso = picasso;
    }

    public static synchronized D a(Context context) {
        if (singleton == null) {
            singleton = new D(new Picasso.Builder(context).build());
        }
        return singleton;
    }

    public J a(String path) {
        return new J(picasso.load(path));
    }
}
