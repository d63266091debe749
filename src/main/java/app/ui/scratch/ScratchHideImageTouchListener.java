/*
 * Hides the given image as soon as the view is touched. Returning false leaves the touch
 * unconsumed, so the touched view still gets the event.
 */
package app.ui.scratch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.telnono.spintowin.cyreno.scratch.Scratch;

public class ScratchHideImageTouchListener implements View.OnTouchListener {
    public final ImageView image;

    public ScratchHideImageTouchListener(Scratch scratch, ImageView image) {
        this.image = image;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        image.setVisibility(View.GONE);
        return false;
    }
}
