package io.github.lizhangqu.coreprogress;

// Stand-in for coreprogress's ProgressUIListener (the library is not served): the body from
// ProgressHelper.withProgress calls onUIProgressStart(total) when reading starts,
// onUIProgressChanged(read, total, percent, speed) as bytes come and onUIProgressFinish() at the end,
// all on the main thread.
public abstract class ProgressUIListener {
    public abstract void onUIProgressStart(long totalBytes);

    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public abstract void onUIProgressFinish();
}
