package app.earn.callbacks;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

/**
 * Error handler with an empty body, so errors change nothing on screen.
 */
public class InstallErrorListener implements e.c.b.r.a_2 {
    public InstallErrorListener(appinstallactivity activity) {
    }

    @Override
    public void a(e.c.b.v error) {
    }
}
