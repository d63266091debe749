package app.loginsplash.callbacks;

import android.view.View;

import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class SplashErrorListener implements e.c.b.r.a_2 {
    public final Splash_Activity activity;

    public SplashErrorListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.v error) {
        activity.retryLayout.setVisibility(View.VISIBLE);
        activity.hashSent = false;
    }
}
