/*
 * Runs a spin-the-wheel screen. onCreate loads the stored coin balance, picks one of two ad
 * layouts from a server preference, and resets the daily allowance of 20 spins when the saved date
 * differs from the server date. It also hands the spin button and toolbar to listener objects that
 * receive this activity. spin() turns the wheel image by a random multi-turn angle, and
 * findPrize() maps an angle to one of twelve 30-degree prize slots. spinsLeft and canSpin are
 * static, so every instance shares them, and the static accessors expose views, media players and
 * the balance to any code holding an instance.
 */
package com.telnono.spintowin.cyreno.spin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import app.spin.listeners.InterstitialAdListener2;
import app.spin.listeners.MainActivityRedirectListener;
import app.spin.listeners.SpinAnimationListener;
import app.spin.listeners.SpinClickListener;
import ads.support.AdManager;
import ads.support.AppDatabaseHelper;

import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

public class Spin_Activity extends AppCompatActivity {
    /**
     * Static, so the value outlives a single activity instance; spin() sets it to false when a
     * spin starts.
     */
    public static boolean canSpin = true;

    /**
     * Loaded from the "left" key of the "mypref1" preferences on every onCreate and shown in
     * leftView.
     */
    public static int spinsLeft;

    public SharedPreferences serverPrefs;

    public ImageView spinButton;
    public ImageView wheelView;
    public ImageView ringView;
    public InterstitialAd interstitialAd;
    public Toolbar  toolbar;
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayout bottomSheet, bannerContainer;

    public TextView coinView, leftView, messageView;
    public ImageView imageView;
    public AppDatabaseHelper coinManager;

    public NativeAdLayout nativeAdContainer;
    public AdManager adManager;

    public static final Random random = new Random();
    /**
     * Twelve slots of 30 degrees cover the full 360; index i is the slot starting at 15 + 30 * i
     * degrees.
     */
    public static final String[] prizeValues = {"10", "20", "30", "00", "40", "20", "10", "30", "50", "00", "100", "00"};

    /**
     * targetAngle keeps the end angle of the last spin so the next spin can start from where the
     * wheel rests.
     */
    public int targetAngle = 0, currentAngle = 0;
    private static final String TAG = Spin_Activity.class.getSimpleName();

    public String currentDate;
    public String coinBalance;
    public KonfettiView konfettiView;
    public MediaPlayer clickPlayer, spinPlayer,winPlayer,fxPlayer;

    /**
     * Each static accessor takes the activity as an argument and reads or writes that instance's
     * field.
     */
    public static BottomSheetBehavior getBottomSheetBehavior(Spin_Activity a) { return a.bottomSheetBehavior; }
    public static AdManager getAdManager(Spin_Activity a) { return a.adManager; }
    public static TextView getLeftView(Spin_Activity a) { return a.leftView; }
    public static TextView getCoinView(Spin_Activity a) { return a.coinView; }
    public static KonfettiView getKonfettiView(Spin_Activity a) { return a.konfettiView; }
    public static String getPrizeForAngle(Spin_Activity a, int angle) { return a.findPrize(angle); }
    public static int getTargetAngle(Spin_Activity a) { return a.targetAngle; }
    public static String getCoinBalance(Spin_Activity a) { return a.coinBalance; }
    public static void setCoinBalance(Spin_Activity a, String balance) { a.coinBalance = balance; }
    public static MediaPlayer getClickPlayer(Spin_Activity a) { return a.clickPlayer; }
    public static void setClickPlayer(Spin_Activity a, MediaPlayer p) { a.clickPlayer = p; }
    public static MediaPlayer getSpinPlayer(Spin_Activity a) { return a.spinPlayer; }
    public static void setSpinPlayer(Spin_Activity a, MediaPlayer p) { a.spinPlayer = p; }
    public static MediaPlayer getWinPlayer(Spin_Activity a) { return a.winPlayer; }
    public static void setWinPlayer(Spin_Activity a, MediaPlayer p) { a.winPlayer = p; }
    public static MediaPlayer getFxPlayer(Spin_Activity a) { return a.fxPlayer; }
    public static void setFxPlayer(Spin_Activity a, MediaPlayer p) { a.fxPlayer = p; }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; a new MainActivity is started on
        // top of it with a slide-right transition.
        startActivity(new Intent(this, MainActivity.class));
        Animatoo.animateSlideRight(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_spin);
        clickPlayer = MediaPlayer.create(Spin_Activity.this, R.raw.click);
        serverPrefs = getSharedPreferences("serverdata", 0);
        SharedPreferences.Editor editor2 = serverPrefs.edit();
        coinView = findViewById(R.id.coin);
       coinManager = new AppDatabaseHelper(this);
        // Any exception from the database read is ignored, leaving the coin text as the layout
        // defines it; a null balance shows "0".
        try {
            coinBalance = coinManager.getTotalAmount();
            if (coinBalance != null) {
                coinView.setText(coinBalance);
            } else {
                coinView.setText("0");
            }
        } catch (Exception ignored) {
        }

        nativeAdContainer = findViewById(R.id.native_ad_container1);
        bannerContainer = findViewById(R.id.startAppBanner);


        // With the "is_startapp_enabel" flag false or missing, the banner container is hidden and
        // a native banner ad is loaded through the AdManager singleton; otherwise only the banner
        // container shows.
        if (serverPrefs.getBoolean("is_startapp_enabel", false) == false)
        {
            bannerContainer.setVisibility(View.GONE);
            AdManager.getInstance(this).loadNativeBannerAd(this, nativeAdContainer, bannerContainer);
        }
        else
        {
            bannerContainer.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
        }



        adManager = new AdManager(this);
        // Clearing the shared showAds flag means a later onCreate will not load another
        // interstitial while the flag stays false.
        if (MainActivity.showAds && (serverPrefs.getBoolean("is_startapp_enabel", false) == false))
        {
            MainActivity.showAds = false;
            interstitialAd = adManager.loadAlternatingInterstitial();
            interstitialAd.setAdListener(new  InterstitialAdListener2(this));
        }

        SharedPreferences mypref1 = getSharedPreferences("mypref1", 0);
        SharedPreferences.Editor editor1 = mypref1.edit();

        // Server-provided date, or "" when the key is missing; it is compared with the locally
        // saved date to detect a new day.
        currentDate = serverPrefs.getString("date", "");

        // "Aa" marks that no date has been stored yet
        String savedDate = mypref1.getString("date", "Aa");

        if(savedDate == "Aa")
        {
             editor1.putString("date", currentDate);
             editor1.putInt("left", 20);
             editor1.apply();
        }

        // a new day resets the remaining spins
        if (savedDate.equals(currentDate)) {


        }

        else
        {
            editor1.putString("date", currentDate);
            editor1.putInt("left", 20);
            editor1.apply();
        }

        // Reads -1 only if "left" was never written to "mypref1".
        spinsLeft = mypref1.getInt("left", -1);


        bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);


        leftView = findViewById(R.id.left);
        imageView = findViewById(R.id.image);
        messageView = findViewById(R.id.msg);
        spinButton = findViewById (R.id.spinBtn);
        wheelView = findViewById(R.id.wheel);
        ringView = findViewById(R.id.ring);

        Glide.with(this).load("file:///android_asset/triangle.png").into(spinButton);

        Glide.with(this).load("file:///android_asset/spinner_sp.png").into(wheelView);

        Glide.with(this).load("file:///android_asset/ring.png").into(ringView);




        // tutorial spotlight on the spin button
        e.w.a.k_2 spotlightView = new e.w.a.k_2(this);
        spotlightView.setIntroAnimationDuration(400L);
        spotlightView.setRevealAnimationEnabled(true);
        spotlightView.setPerformClick(true);
        spotlightView.setFadingTextDuration(400L);
        spotlightView.setHeadingTvColor(Color.parseColor("#eb273f"));
        spotlightView.setHeadingTvSize(32);
        spotlightView.setHeadingTvText("Earn Coins");
        spotlightView.setSubHeadingTvColor(Color.parseColor("#ffffff"));
        spotlightView.setSubHeadingTvSize(16);
        spotlightView.setSubHeadingTvText("Click here to spin the wheel and win.");
        e.w.a.k_2.a(spotlightView, Color.parseColor("#dc000000"));
        spotlightView.setTargetView(new e.w.a.c.c_2(spinButton));
        spotlightView.setLineAnimationDuration(400L);
        spotlightView.setLineAndArcColor(Color.parseColor("#eb273f"));
        spotlightView.setDismissOnTouch(true);
        spotlightView.setDismissOnBackPress(true);
        spotlightView.setDismissOnTouch(false);
        spotlightView.setUsageId("myid1");
        spotlightView.setCircleShape(new e.w.a.b.a_2(e.w.a.k_2.c(spotlightView), e.w.a.k_2.d(spotlightView)));
        if (e.w.a.k_2.e(spotlightView)) {
            e.w.a.k_2.f(spotlightView);
        }
        e.w.a.k_2.b(spotlightView, this);
        konfettiView = findViewById(R.id.viewKonfetti);

        // The listener receives this activity so it can reach its fields and call spin.
        spinButton.setOnClickListener(new SpinClickListener(this));

        leftView.setText(spinsLeft+ "");

        toolbar = findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new MainActivityRedirectListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // All four players are released; any that were never created are null and skipped.
        for (MediaPlayer player : new MediaPlayer[]{clickPlayer, spinPlayer, winPlayer, fxPlayer}) {
            if (player != null) player.release();
        }
    }

    public void spin(View view) {
        canSpin = false;

        // Because of fillAfter, the wheel visibly rests at the previous target, so reducing it
        // modulo 360 starts the new animation from the same position. Example: a previous target
        // of 2500 gives a start of 340.
        currentAngle = targetAngle % 360;
        // The target falls in 2160 to 3239, between six and just under nine full turns; starting
        // from 340 and landing on 3000, the wheel turns 2660 degrees.
        targetAngle = random.nextInt(1080) + 2160;

        RotateAnimation rotateAnimation = new RotateAnimation(currentAngle, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4800);
        // Without fillAfter the wheel would snap back to its start pose when the 4.8-second
        // decelerating animation ends.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new SpinAnimationListener(this));
        wheelView.startAnimation(rotateAnimation);
    }

    // each prize slot covers 30 degrees, the first one starting at 15 degrees
    public final String findPrize(int angle) {
        String prizeValue = null;
        int i = 0;

        do {

            // Slot i covers 15 * (2i + 1) up to but excluding 15 * (2i + 3). Example: angle 100
            // fails for i = 0 (15 to 45) and i = 1 (45 to 75), then matches i = 2 (75 to 105) and
            // yields "30".
            if (angle >= 15 * (i * 2 + 1) && angle < 15 * (i * 2 + 3)) {
                prizeValue = prizeValues[i];
            }
            i++;

        } while (prizeValue == null && i < prizeValues.length);

        // The loop stops at the first match; angles below 15 or at 375 and above match no slot and
        // return null.
        return prizeValue;
    }

}
