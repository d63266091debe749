/*
 * Tries the market: URI first; startActivity throws ActivityNotFoundException when no app handles
 * it, and the catch retries with the https store page.
 */
package app.earn.core.ui.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Opens this app's store page: the market scheme first, the web page when no store app takes it.
 */
public class RateUsListener implements View.OnClickListener {
    public final backactivity activity;

    public RateUsListener(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // getPackageName() gives this app's own id, so the page is always this app's, whatever
            // screen hosts the listener.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
