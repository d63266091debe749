package app.earn.core.ui.ads;

import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * A failed "more apps" request leaves the grid empty.
 */
public class AppListFailureListener implements e.c.b.r.a_2 {
    public AppListFailureListener(backactivity activity) {
    }

    @Override
    public void a(e.c.b.v error) {

    }
}
