package com.warkiz.widget;

// Stand-in for IndicatorSeekBar's SeekParams (not served): what a move of the bar hands to the
// listener's progress callback.
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
