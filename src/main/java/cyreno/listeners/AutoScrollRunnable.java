/*
 * Keeps the people list moving toward its last item. It starts a slow smooth scroll, then posts
 * itself again on the activity's handler every 500 ms.
 */
package cyreno.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.spintowin.cyreno.MainActivity;

public class AutoScrollRunnable implements Runnable {

    public final MainActivity activity;

    public AutoScrollRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final RecyclerView.SmoothScroller scroller = new AutoScrollScroller(this, activity);
        try {
            scroller.setTargetPosition(activity.peoplesAdapter.activity.peoples.size() - 1);
            activity.peoplesLayoutManager.startSmoothScroll(scroller);
        }catch (Exception ware){
        }
        // The re-post comes after the try block, so the loop goes on even when starting the scroll
        // throws. It repeats until the runnable is removed from activity.handler.
        activity.handler.postDelayed(this, 500);
    }

}
