/*
 * Dialog button handler whose constructor and onClick are empty; pressing the button only closes
 * the dialog by its default behaviour.
 */
package app.earn.callbacks;

import android.content.DialogInterface;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class InstallNoOpDialogListener implements DialogInterface.OnClickListener {
    public InstallNoOpDialogListener(appinstallactivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
