package l;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

// Okio's BufferedSource under its renamed name: a(sink) is readAll(sink).
public class h_2 implements Closeable {
    private final BufferedSource source;

    public h_2(BufferedSource source) {
        this.source = source;
    }

    public long a(g_2 sink) throws IOException {
        return source.readAll(sink.sink);
    }

    public void close() throws IOException {
        source.close();
    }
}
