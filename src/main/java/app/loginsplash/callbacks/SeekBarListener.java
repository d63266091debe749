/*
 * Copies the seek bar's progress into select_gender.age_value and mirrors it in the age text view
 * while the user drags. Touch start and stop are ignored.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.select_gender;

public class SeekBarListener implements com.warkiz.widget.OnSeekChangeListener{
    public final select_gender activity;
    public final com.warkiz.widget.IndicatorSeekBar seekBar;

    public SeekBarListener(select_gender activity, com.warkiz.widget.IndicatorSeekBar seekBar) {
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
        // Updated on each onSeeking call, so age_value holds the last reported progress, e.g. 30
        // after the thumb stops at 30.
        activity.age_value = seekParams.progress;
        activity.age.setText(String.valueOf(seekParams.progress));
    }

    @Override
    public void onStartTrackingTouch(com.warkiz.widget.IndicatorSeekBar indicatorSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(com.warkiz.widget.IndicatorSeekBar indicatorSeekBar) {

    }
}
