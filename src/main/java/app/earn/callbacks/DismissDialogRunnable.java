/*
 * Dismisses the progress dialog passed at construction whenever it runs; the activity argument is
 * accepted but not stored.
 */
package app.earn.callbacks;

import android.app.ProgressDialog;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class DismissDialogRunnable implements Runnable {
    public final ProgressDialog dialog;

    public DismissDialogRunnable(appinstallactivity activity, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
