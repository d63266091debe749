package a.a.a;

import android.app.Activity;
import android.content.Context;

import com.telnono.spintowin.cyreno.R;

// Stand-in for the renamed activity-transition helper (Animatoo): each method sets the transition of the
// activity just started or finished from its own anims in stubs/res/anim.
public class b_2 {
    // Reopening a screen: card.
    public static void a(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_card_enter, R.anim.animate_card_exit);
    }

    // To the success screen: in and out.
    public static void b(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_in_out_enter, R.anim.animate_in_out_exit);
    }

    // Forward: the new screen slides in from the right.
    public static void c(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
    }

    // Back: the screen slides out to the right.
    public static void d(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right);
    }
}
