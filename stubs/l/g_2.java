package l;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;

// Okio's BufferedSink under its renamed name.
public class g_2 implements Closeable {
    final BufferedSink sink;

    g_2(BufferedSink sink) {
        this.sink = sink;
    }

    public void flush() throws IOException {
        sink.flush();
    }

    public void close() throws IOException {
        sink.close();
    }
}
