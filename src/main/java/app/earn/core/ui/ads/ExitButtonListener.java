/*
 * Sends the main intent in the home category, which brings up the launcher; the panel is not
 * finished, so it stays in its task.
 */
package app.earn.core.ui.ads;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Leaves the app for the device's home screen, as a second back press does.
 */
public class ExitButtonListener implements View.OnClickListener {
    public final backactivity activity;

    public ExitButtonListener(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(intent);
    }
}
