/*
 * Empty OK-button listener for VideoStatusClickListener's offline alert; the AlertDialog closes
 * itself when the button is tapped.
 */
package cyreno.listeners;

import android.content.DialogInterface;

public class NoInternetDismissListener implements DialogInterface.OnClickListener
{

    public NoInternetDismissListener(VideoStatusClickListener videoStatusClickListener)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
