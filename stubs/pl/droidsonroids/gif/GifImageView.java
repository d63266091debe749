package pl.droidsonroids.gif;

// Stand-in for android-gif-drawable's GifImageView, whose native library cannot load here:
// a plain ImageView (a GIF shows its first frame).

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    /**
     * Only this constructor exists, unlike the library's GifImageView, which also takes a context
     * alone or a style.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
