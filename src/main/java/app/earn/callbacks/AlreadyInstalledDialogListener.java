/*
 * Handles the OK button of the already-installed alert; constructor and click are both empty, so
 * the button just closes the dialog.
 */
package app.earn.callbacks;

import android.content.DialogInterface;

public class AlreadyInstalledDialogListener implements DialogInterface.OnClickListener {
    public AlreadyInstalledDialogListener(PlayStoreClickListener playStoreClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
