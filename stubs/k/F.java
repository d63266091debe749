package k;

import okhttp3.Request;
import okhttp3.RequestBody;

// OkHttp's Request under its renamed name: d() is tag().
public class F {
    final Request request;

    F(Request request) {
        this.request = request;
    }

    public Object d() {
        return request.tag();
    }

    // Request.Builder: a(url), c its headers, a(method, body), a(tag), a() build.
    public static class a_2 extends Request.Builder {
        public final Headers c = new Headers();

        public a_2 a(String url) {
            url(url);
            return this;
        }

        public a_2 a(String method, RequestBody body) {
            method(method, body);
            return this;
        }

        public a_2 a(Object tag) {
            tag(tag);
            return this;
        }

        public F a() {
            return new F(build());
        }

        // Headers.Builder (final, its renamed type is never named): a(name, value) adds a header.
        public class Headers {
            public Headers a(String name, String value) {
                addHeader(name, value);
                return this;
            }
        }
    }
}
