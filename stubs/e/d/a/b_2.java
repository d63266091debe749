package e.d.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Stand-in for the renamed pausable countdown timer: message 1 on its Handler ticks every interval with the
// time left and finishes at zero; b() pauses it where it stands and c() goes on from there.
public abstract class b_2 implements Handler.Callback {
    public final long millisInFuture;
    public final long countDownInterval;
    // Started (set by the start the caller writes inline, with b = false, d = 0 and message 1).
    public boolean a;
    // Paused.
    public boolean b;
    // Milliseconds counted so far.
    public long d;
    public Handler f = new Handler(Looper.getMainLooper(), this);

    public b_2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public boolean a() {
        return a;
    }

    public void b() {
        b = true;
        f.removeMessages(1);
    }

    public void c() {
        if (b) {
            b = false;
            f.sendEmptyMessage(1);
        }
    }

    public void d() {
        a = false;
        f.removeMessages(1);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (!a || b) {
            return true;
        }
        if (d >= millisInFuture) {
            a = false;
            onFinish();
            return true;
        }
        onTick(millisInFuture - d);
        d += countDownInterval;
        f.sendEmptyMessageDelayed(1, countDownInterval);
        return true;
    }
}
