/*
 * Dialog button listener with an empty body; pressing the button triggers no work here beyond what
 * the dialog itself does.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.select_gender;

public class GenderDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    public GenderDialogCancelListener(select_gender activity) {}

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {

    }
}
