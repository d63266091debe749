package k;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

// OkHttp's ResponseBody under its renamed name, forwarding to the body it wraps; j() is source().
public class K extends ResponseBody {
    private final ResponseBody body;

    public K(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    public l.h_2 j() {
        return new l.h_2(source());
    }
}
