package k;

import okhttp3.Response;

// OkHttp's Response under its renamed name: g is its body.
public class I {
    public final K g;

    I(Response response) {
        g = response.body() == null ? null : new K(response.body());
    }
}
