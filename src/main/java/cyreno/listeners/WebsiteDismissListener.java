/*
 * Empty OK-button listener for RateAppClickListener's offline alert; tapping OK closes the alert
 * and does nothing else.
 */
package cyreno.listeners;

import android.content.DialogInterface;

public class WebsiteDismissListener implements DialogInterface.OnClickListener
{

    public WebsiteDismissListener(RateAppClickListener rateAppClickListener)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
