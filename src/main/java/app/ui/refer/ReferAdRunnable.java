/*
 * Runnable that shows a StartApp ad over the refer screen (the Information activity) when it is
 * run or posted.
 */
package app.ui.refer;

import com.telnono.spintowin.cyreno.refer.Information;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ReferAdRunnable implements Runnable{
    public final Information information;

    public ReferAdRunnable(Information information) {
        this.information = information;
    }

    @Override
    public void run() {
        StartAppAd.showAd(information);
    }
}
