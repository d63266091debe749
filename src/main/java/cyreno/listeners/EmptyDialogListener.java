/*
 * Dialog-button listener that takes no action, since an AlertDialog button closes the dialog
 * itself; the MainActivity argument is ignored.
 */
package cyreno.listeners;

import android.content.DialogInterface;

import com.telnono.spintowin.cyreno.MainActivity;

public class EmptyDialogListener implements DialogInterface.OnClickListener
{

    public EmptyDialogListener(MainActivity activity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
