package g.a.a.a;

// The OkHttp progress helper's UI listener (not served): c_2 calls a(total) when reading starts,
// b(read, total, percent, speed) as bytes come and b() at the end, all on the main thread.
public abstract class e_2 {
    public abstract void a(long totalBytes);

    public abstract void b(long bytesRead, long totalBytes, float percent, float speed);

    public abstract void b();
}
