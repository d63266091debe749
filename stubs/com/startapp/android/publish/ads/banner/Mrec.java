package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the StartApp SDK: ads cannot be had here; the medium rectangle banner is a plain, empty view.
public class Mrec extends FrameLayout {
    public Mrec(Context context) {
        super(context);
    }
}
