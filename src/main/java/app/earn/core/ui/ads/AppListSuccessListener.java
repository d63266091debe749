package app.earn.core.ui.ads;

import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Hands the "more apps" answer to the panel's grid.
 */
public class AppListSuccessListener implements e.c.b.r.b_2 {
    public final backactivity activity;

    public AppListSuccessListener(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        activity.parseApps((String) response);
    }
}
