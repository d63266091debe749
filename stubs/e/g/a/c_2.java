package e.g.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import app.request.RequestBuilder;

// Glide under its renamed name: a(Activity) and c(Context) are with(..).
public class c_2 {
    public static RequestManager a(Activity activity) {
        return new RequestManager(Glide.with(activity));
    }

    public static RequestManager c(Context context) {
        return new RequestManager(Glide.with(context));
    }

    // Glide's RequestManager (the code never names its renamed type): b() is asDrawable(), a(model)
    // is load(model).
    public static class RequestManager {
        private final com.bumptech.glide.RequestManager manager;

        RequestManager(com.bumptech.glide.RequestManager manager) {
            this.manager = manager;
        }

        public app.request.k_2 b() {
            RequestBuilder<Drawable> request = new RequestBuilder<>();
            request.builder = manager.asDrawable();
            return request;
        }

        public app.request.k_2 a(Object model) {
            app.request.k_2 request = b();
            request.F = model;
            request.L = true;
            return request;
        }
    }
}
