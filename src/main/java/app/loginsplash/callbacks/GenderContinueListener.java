/*
 * Click handler for the gender screen's continue button. It plays the activity's player, writes
 * "aa" = 1, the selected gender and the age through the activity's preferences editor, and calls
 * ApplicationClass.initStartApp with the activity's preferences. It then opens Splash_Activity
 * with a slide-left animation.
 */
package app.loginsplash.callbacks;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;
import com.telnono.spintowin.cyreno.loginsplash.select_gender;
import com.telnono.spintowin.utils.ApplicationClass;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class GenderContinueListener implements View.OnClickListener {
    public final select_gender activity;

    public GenderContinueListener(select_gender activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        select_gender.getPlayer(activity).start();
        activity.prefsEditor
                .putInt("aa", 1)
                .apply();

        activity.prefsEditor
                .putInt("gender", activity.selectedGender)
                .apply();

        activity.prefsEditor
                .putInt("age", activity.age_value)
                .apply();

        ApplicationClass.initStartApp(activity.prefs, activity);
        activity.startActivity(new Intent(activity, Splash_Activity.class));
        Animatoo.animateSlideLeft(activity);
        // Finishing here takes the gender screen off the back stack, so pressing back on the
        // splash does not return to it.
        activity.finish();
    }
}
