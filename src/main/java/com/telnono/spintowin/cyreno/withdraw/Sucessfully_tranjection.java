/*
 * Success screen: it loads an animated GIF from the app's assets with Glide, creates a click
 * player and a reward player, posts ShowSuccessAdRunnable to run 2500 ms after creation, and sends
 * taps on the home card to SuccessHomeClickListener. Two static getters hand both players to any
 * code that holds this activity.
 */
package com.telnono.spintowin.cyreno.withdraw;

import anim.screen.transition.ActivityTransition;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import app.withdraw.listeners.ShowSuccessAdRunnable;
import app.withdraw.listeners.SuccessHomeClickListener;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

public class Sucessfully_tranjection extends AppCompatActivity {

    public MediaPlayer rewardSound;
    public MediaPlayer clickSound;

    /**
     * Returns null until onCreate has created the player, or when MediaPlayer.create could not
     * load the sound.
     */
    public static MediaPlayer getRewardSound(Sucessfully_tranjection activity) {
        return activity.rewardSound;
    }

    public static MediaPlayer getClickSound(Sucessfully_tranjection activity) {
        return activity.clickSound;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sucessfully_tranjection);

        clickSound = MediaPlayer.create(this, R.raw.click);
        ImageView imageView = (ImageView) findViewById(R.id.img);
        CardView cardView = (CardView) findViewById(R.id.home);
        Glide.with(this).asGif().load("file:///android_asset/sucess.gif").into(imageView);
        rewardSound = MediaPlayer.create(this, R.raw.reward);

        // Handler() on the UI thread binds to the main looper, so the runnable runs on that thread
        // about 2.5 s after creation.
        new Handler().postDelayed(new ShowSuccessAdRunnable(Sucessfully_tranjection.this), 2500);

        cardView.setOnClickListener(new SuccessHomeClickListener(Sucessfully_tranjection.this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Sucessfully_tranjection.this, MainActivity.class));
        ActivityTransition.animateBack(this);
    }
}
