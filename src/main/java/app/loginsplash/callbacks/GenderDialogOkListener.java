/*
 * Dialog button listener that keeps the select_gender activity but does nothing in onClick, so the
 * button has no effect beyond the dialog's own handling.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.select_gender;

public class GenderDialogOkListener implements android.content.DialogInterface.OnClickListener {
    public final select_gender activity;

    public GenderDialogOkListener(select_gender activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
    }
}
