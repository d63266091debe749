package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

import com.telnono.spintowin.cyreno.R;

// Stand-in for Animatoo (activity transitions): each method sets the transition of the activity just
// started or finished from its own anims in stubs/res/anim.
public class Animatoo {
    // Reopening a screen: card.
    public static void animateCard(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_card_enter, R.anim.animate_card_exit);
    }

    // To the success screen: in and out.
    public static void animateInAndOut(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_in_out_enter, R.anim.animate_in_out_exit);
    }

    // Forward: the new screen slides in from the right.
    public static void animateSlideLeft(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
    }

    // Back: the screen slides out to the right.
    public static void animateSlideRight(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right);
    }
}
