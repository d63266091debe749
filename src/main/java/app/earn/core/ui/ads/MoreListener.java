/*
 * Starts a new backactivity on top of the current one with the int extra "panel" set to 3; the
 * tests show that mode hides the bottom bar and lists data3.
 */
package app.earn.core.ui.ads;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Opens the second list of promoted apps: the panel again in mode 3.
 */
public class MoreListener implements View.OnClickListener {
    public final backactivity activity;

    public MoreListener(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, backactivity.class).putExtra("panel", 3));
    }
}
