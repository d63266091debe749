package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

// Stand-in for coreprogress's ProgressHelper (the library is not served): withProgress wraps a
// response body so that a ProgressUIListener hears, on the main thread, how many of its bytes have
// been read through its source.
public class ProgressHelper {
    public static ResponseBody withProgress(ResponseBody body, ProgressUIListener listener) {
        return new Body(body, listener);
    }

    private static class Body extends ResponseBody {
        private final ResponseBody body;
        private final ProgressUIListener listener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private BufferedSource source;

        Body(ResponseBody body, ProgressUIListener listener) {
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
                            mainHandler.post(() -> listener.onUIProgressStart(total));
                        }
                        if (count == -1) {
                            mainHandler.post(() -> listener.onUIProgressFinish());
                        } else {
                            read += count;
                            final long now = read;
                            final float seconds = Math.max(1, System.currentTimeMillis() - start) / 1000f;
                            mainHandler.post(() -> listener.onUIProgressChanged(now, total, (float) now / total, now / seconds));
                        }
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
