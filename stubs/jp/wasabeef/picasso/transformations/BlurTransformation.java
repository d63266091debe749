package jp.wasabeef.picasso.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

// Stand-in for picasso-transformations' BlurTransformation (not served): the image is shrunk by the
// radius and scaled back up with filtering, which blurs it.
public class BlurTransformation implements Transformation {
    private final int radius;

    /**
     * The context is ignored here, while the public class uses it for a RenderScript blur, which
     * this scaling only approximates.
     */
    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / radius), Math.max(1, source.getHeight() / radius), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        source.recycle();
        small.recycle();
        return blurred;
    }

    @Override
    public String key() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
