package k;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// OkHttp's Callback under its renamed name: a(call, response) is onResponse, a(call, exception)
// onFailure.
public interface f_2 extends Callback {
    void a(e_2 call, I response) throws IOException;

    void a(e_2 call, IOException exception);

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        a(new E(call), new I(response));
    }

    @Override
    default void onFailure(Call call, IOException exception) {
        a(new E(call), exception);
    }
}
