package l;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

// Okio under its renamed name: a(File) is sink(File), a(Sink) is buffer(Sink).
public class r {
    public static Sink a(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }

    public static g_2 a(Sink sink) {
        return new g_2(Okio.buffer(sink));
    }
}
