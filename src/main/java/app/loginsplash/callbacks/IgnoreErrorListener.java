package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class IgnoreErrorListener implements e.c.b.r.a_2 {
    public IgnoreErrorListener(Splash_Activity activity) {}

    @Override
    public void a(e.c.b.v error) {

    }
}
