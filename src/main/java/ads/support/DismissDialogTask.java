/*
 * Runs after the delay set by InterstitialLoadListener: closes the shared loading dialog if it is
 * showing, then shows the manager's current interstitial.
 */
package ads.support;

public class DismissDialogTask implements Runnable {
    public final InterstitialLoadListener owner;

    public DismissDialogTask(InterstitialLoadListener listListener) {
        this.owner = listListener;
    }

    @Override
    public void run() {
        if (owner.manager.loadingDialog.isShowing() && owner.manager.loadingDialog != null) {
            owner.manager.loadingDialog.dismiss();
        }
        owner.manager.interstitialAd.show();
    }
}
