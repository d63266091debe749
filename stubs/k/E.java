package k;

import okhttp3.Call;

// OkHttp's RealCall under its renamed name: e is its original request, a() is cancel, a(f_2) enqueue.
public class E implements e_2 {
    public final F e;
    private final Call call;

    E(Call call) {
        this.call = call;
        this.e = new F(call.request());
    }

    public void a() {
        call.cancel();
    }

    public void a(f_2 callback) {
        call.enqueue(callback);
    }
}
