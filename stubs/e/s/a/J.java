package e.s.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

// Picasso's RequestCreator under its renamed name: a(int) is placeholder, c its request data (whose
// a(Transformation) is transform), a(ImageView, Callback) is into.
public class J {
    private final RequestCreator creator;
    public final Data c = new Data();

    J(RequestCreator creator) {
        this.creator = creator;
    }

    public J a(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    public void a(ImageView target, Callback callback) {
        creator.into(target, callback);
    }

    // Picasso's Request.Builder (the code never names its renamed type).
    public class Data {
        public Data a(Transformation transformation) {
            creator.transform(transformation);
            return this;
        }
    }
}
