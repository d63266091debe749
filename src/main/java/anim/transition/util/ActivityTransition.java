/*
 * Delegates to the forward slide, so callers on the home screen need one method, called right
 * after startActivity.
 */
package anim.transition.util;

import android.app.Activity;

/**
 * The forward transition of anim.screen.transition.ActivityTransition under the name the home
 * screen uses.
 */
public class ActivityTransition {
    public static void animate(Activity activity) {
        anim.screen.transition.ActivityTransition.animateForward(activity);
    }
}
