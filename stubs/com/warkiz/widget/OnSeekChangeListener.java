package com.warkiz.widget;

// Stand-in for IndicatorSeekBar's OnSeekChangeListener (not served): onSeeking on each progress
// change, onStartTrackingTouch when a touch starts, onStopTrackingTouch when it stops.

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
