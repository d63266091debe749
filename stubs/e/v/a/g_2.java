package e.v.a;

// Stand-in for IndicatorSeekBar's OnSeekChangeListener (renamed): a(SeekParams) on each progress
// change, a(bar) when a touch starts, b(bar) when it stops.

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

public interface g_2 {
    void a(SeekParams seekParams);

    void a(IndicatorSeekBar seekBar);

    void b(IndicatorSeekBar seekBar);
}
