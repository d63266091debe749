/*
 * Starts MainActivity with a plain intent when the view is clicked, using the appandearn instance
 * as context; no extras or flags are added.
 */
package app.earn.callbacks;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.appandearn.appandearn;

public class OpenMainClickListener implements View.OnClickListener {
    public final appandearn app;

    public OpenMainClickListener(appandearn app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        Intent mainIntent = new Intent(app, MainActivity.class);
        app.startActivity(mainIntent);
    }
}
