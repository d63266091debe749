/*
 * Wraps the Animatoo slide pair that callers run right after startActivity or finish, so every
 * screen change in the app uses the same two animations.
 */
package anim.screen.transition;

import android.app.Activity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Screen transition after a start: forward slides the new screen in from the right, back slides
 * it out to the right.
 */
public class ActivityTransition {
    public static void animateForward(Activity activity) {
        Animatoo.animateSlideLeft(activity);
    }

    public static void animateBack(Activity activity) {
        Animatoo.animateSlideRight(activity);
    }
}
