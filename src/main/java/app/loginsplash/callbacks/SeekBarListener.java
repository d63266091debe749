package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.select_gender;

public class SeekBarListener implements e.v.a.g_2{
    public final select_gender activity;
    public final com.warkiz.widget.IndicatorSeekBar seekBar;

    public SeekBarListener(select_gender activity, com.warkiz.widget.IndicatorSeekBar seekBar) {
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public void a(com.warkiz.widget.SeekParams seekParams) {
        activity.age_value = seekParams.progress;
        activity.age.setText(String.valueOf(seekParams.progress));
    }

    @Override
    public void a(com.warkiz.widget.IndicatorSeekBar indicatorSeekBar) {

    }

    @Override
    public void b(com.warkiz.widget.IndicatorSeekBar indicatorSeekBar) {

    }
}
