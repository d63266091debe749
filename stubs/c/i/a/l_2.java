package c.i.a;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

// AndroidX NotificationCompat.Builder under its renamed name. I, F, N and l are its channel id, content
// view, base notification (icon, when, vibrate, flags) and priority, handed to the real builder by a().
public class l_2 extends NotificationCompat.Builder {
    public String I;
    public RemoteViews F;
    public final Notification N = new Notification();
    public int l;

    public l_2(Context context, String channelId) {
        super(context, channelId);
        I = channelId;
    }

    public l_2 b(CharSequence text) {
        setContentText(text);
        return this;
    }

    public l_2 c(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public l_2 d(CharSequence tickerText) {
        setTicker(tickerText);
        return this;
    }

    public l_2 a(Uri sound) {
        setSound(sound);
        return this;
    }

    public l_2 a(int argb, int onMs, int offMs) {
        setLights(argb, onMs, offMs);
        return this;
    }

    public l_2 a(int mask, boolean value) {
        N.flags = value ? N.flags | mask : N.flags & ~mask;
        return this;
    }

    public Notification a() {
        setChannelId(I).setCustomContentView(F).setSmallIcon(N.icon).setWhen(N.when).setVibrate(N.vibrate).setPriority(l);
        Notification notification = build();
        notification.flags |= N.flags;
        return notification;
    }
}
