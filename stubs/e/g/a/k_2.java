package e.g.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

// Glide's RequestBuilder<Drawable> under its renamed name: F and L are its model and "model set" flag
// (the app inlines load(..) as these two writes), a(int) is placeholder(int), a(ImageView) into(..).
public class k_2 {
    public Object F;
    public boolean L;
    protected RequestBuilder<Drawable> builder;

    public k_2 a(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    public ViewTarget<ImageView, Drawable> a(ImageView view) {
        return (L ? builder.load(F) : builder).into(view);
    }
}
