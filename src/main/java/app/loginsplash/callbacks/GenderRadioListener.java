/*
 * Keeps select_gender.selectedGender in step with the radio group: 1 when the female button is
 * checked, and 0 for any other id, including -1 when the selection is cleared.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.select_gender;

public class GenderRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener{
    public final select_gender activity;

    public GenderRadioListener(select_gender activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
        activity.selectedGender = i == com.telnono.spintowin.cyreno.R.id.female ? 1 : 0;
    }
}
