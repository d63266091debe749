package app.earn.callbacks;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

/**
 * Callback with an empty body. The constructor argument is not kept.
 */
public class NoOpCallback implements e.q.a.a.d_2 {
    public NoOpCallback(appinstallactivity activity) {
    }

    @Override
    public void a() {
    }
}
