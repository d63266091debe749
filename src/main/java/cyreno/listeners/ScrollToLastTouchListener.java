/*
 * Starts a slow smooth scroll of the people list toward its last item on every touch event it
 * receives. It reaches the list and the layout manager through the adapter's activity.
 */
package cyreno.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.spintowin.cyreno.MainActivity;

public class ScrollToLastTouchListener implements View.OnTouchListener {

    public final MainActivity.PeoplesAdapter holder;

    public ScrollToLastTouchListener(MainActivity.PeoplesAdapter holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final RecyclerView.SmoothScroller scroller = new TouchScrollScroller(this, holder.activity);
        try {
            // Each touch event, including every move, starts a new scroll aimed at index size - 1.
            // An empty list gives -1, and any exception thrown is swallowed.
            scroller.setTargetPosition(holder.activity.peoplesAdapter.activity.peoples.size() - 1);
            holder.activity.peoplesLayoutManager.startSmoothScroll(scroller);
        }catch (Exception ware){


        }
        // Returning false leaves the event unconsumed, so the touched view still handles taps and
        // drags as usual.
        return false;
    }
}
