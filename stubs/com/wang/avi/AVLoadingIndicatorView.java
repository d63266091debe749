package com.wang.avi;

// Stand-in for AVLoadingIndicatorView (not served): the platform's indeterminate ProgressBar,
// shown and hidden through setVisibility.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
