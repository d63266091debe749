package g.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

// The OkHttp progress helper's response body (not served): it wraps a body and reports to an e_2, on
// the main thread, how many of its bytes have been read through its source.
public class c_2 extends ResponseBody {
    private final ResponseBody body;
    private final e_2 listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BufferedSource source;

    public c_2(ResponseBody body, e_2 listener) {
        this.body = body;
        this.listener = listener;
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
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                final long total = contentLength();
                final long start = System.currentTimeMillis();
                long read;
                boolean started;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    if (!started) {
                        started = true;
                        mainHandler.post(() -> listener.a(total));
                    }
                    if (count == -1) {
                        mainHandler.post(() -> listener.b());
                    } else {
                        read += count;
                        final long now = read;
                        final float seconds = Math.max(1, System.currentTimeMillis() - start) / 1000f;
                        mainHandler.post(() -> listener.b(now, total, (float) now / total, now / seconds));
                    }
                    return count;
                }
            });
        }
        return source;
    }
}
