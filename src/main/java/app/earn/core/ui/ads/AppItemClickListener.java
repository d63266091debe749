/*
 * Built once per grid row with that row's holder and position; a tap finds the panel through the
 * row view's context and looks the app up by position in the panel's list.
 */
package app.earn.core.ui.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Opens the store page of the tapped app; its url field holds the package name.
 */
public class AppItemClickListener implements View.OnClickListener {
    public final backactivity.AppListAdapter.AppViewHolder holder;
    public final int position;

    public AppItemClickListener(backactivity.AppListAdapter adapter, backactivity.AppListAdapter.AppViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The row view's context must be the backactivity itself, or this cast throws
        // ClassCastException.
        backactivity activity = (backactivity) holder.itemView.getContext();
        // With url "com.example.wordhunt" the page is details?id=com.example.wordhunt, as the
        // panel test expects.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.apps.get(position).url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
