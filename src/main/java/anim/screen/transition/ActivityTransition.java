package anim.screen.transition;

import android.app.Activity;

/**
 * Screen transition after a start: forward slides the new screen in from the right, back slides
 * it out to the right.
 */
public class ActivityTransition {
    public static void animateForward(Activity activity) {
        a.a.a.b_2.c(activity);
    }

    public static void animateBack(Activity activity) {
        a.a.a.b_2.d(activity);
    }
}
