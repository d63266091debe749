package e.w.a.c;

import android.view.View;

import e.w.a.geometry.ViewTarget;

// Stand-in for the coach mark's renamed view target: the library's ViewTarget, present in e.w.a.geometry.
public class c_2 extends ViewTarget {
    public c_2(View view) {
        super(view);
    }
}
