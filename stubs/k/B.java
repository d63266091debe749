package k;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

// OkHttp's OkHttpClient under its renamed name: c is its dispatcher, a(F) is newCall.
public class B extends OkHttpClient {
    public final Dispatcher c = new Dispatcher();

    public e_2 a(F request) {
        return new E(newCall(request.request));
    }

    // OkHttp's Dispatcher (final, its renamed type is never named): d() is runningCalls().
    public class Dispatcher {
        public List<e_2> d() {
            List<e_2> calls = new ArrayList<>();
            for (Call call : dispatcher().runningCalls()) {
                calls.add(new E(call));
            }
            return calls;
        }
    }
}
