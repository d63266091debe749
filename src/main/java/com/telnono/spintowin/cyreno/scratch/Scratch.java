/*
 * Runs one scratch-card round. onCreate shows the coin balance from AppDatabaseHelper, picks ads
 * from a server flag in the "serverdata" preferences, enforces a daily scratch allowance kept in
 * "mypref2", and draws a random prize from stringArrays to hide under the scratch layer. The
 * allowance resets to 20 whenever the stored date differs from the server date. One scratch is
 * taken on entry, and onBackPressed gives it back while scratchLimitOver is false. Touch, reveal,
 * retry, back and dialog events go to listener objects that receive this activity and reach its
 * state through the static accessors, and onDestroy releases whichever sound players are set.
 */
package com.telnono.spintowin.cyreno.scratch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ui.scratch.ScratchAdListener;
import app.ui.scratch.ScratchBackClickListener;
import app.ui.scratch.ScratchExitListener;
import app.ui.scratch.ScratchHideImageTouchListener;
import app.ui.scratch.ScratchMainExitListener;
import app.ui.scratch.ScratchNoopListener;
import app.ui.scratch.ScratchResultListener;
import app.ui.scratch.ScratchStartClickListener;

import ads.support.AdManager;
import ads.support.AppDatabaseHelper;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.goibibo.libs.views.ScratchRelativeLayoutView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;
import com.startapp.android.publish.ads.banner.Mrec;

import fancy.gif.dialog.FancyGifDialog;

import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

public class Scratch extends AppCompatActivity {
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Starts false. onBackPressed reads it together with scratched to choose between refunding the
     * scratch, warning, or leaving directly.
     */
    public boolean scratchLimitOver = false;
    /**
     * Editor for "mypref2", created in onCreate. onBackPressed writes through it, so it depends on
     * onCreate having run first.
     */
    public SharedPreferences.Editor editor;
    public boolean scratched = false;

    public Toolbar toolbar;
    public TextView coinText;
    public LinearLayout bottomSheet;
    public KonfettiView confettiView;
    public ImageView cardImage;
    public CardView retryCard;
    public TextView msgText;
    /**
     * Prize table of 320 entries: 40 blocks of eight, each starting with the losing text, so one
     * draw in eight loses. The draw in onCreate uses a bound of 320, so every index it can produce
     * is valid. Values that repeat across blocks, such as "24", are proportionally more likely.
     */
    public String[] stringArrays = {"Better Luck Next Time","21","22","24","21","22","50","100","Better Luck Next Time","54","23","24","54","23","29","25","Better Luck Next Time","78","15","24","78","15","29","25","Better Luck Next Time","23","18","24","23","18","50","100","Better Luck Next Time","14","19","24","14","19","29","25","Better Luck Next Time","15","17","24","15","17","29","25","Better Luck Next Time","13","17","24","13","17","50","100","Better Luck Next Time","11","17","24","11","17","29","25","Better Luck Next Time","9","17","24","9","17","29","25","Better Luck Next Time","21","17","24","21","17","50","100","Better Luck Next Time","22","17","24","22","17","29","25","Better Luck Next Time","25","24","24","25","24","29","25","Better Luck Next Time","27","24","24","27","24","50","100","Better Luck Next Time","13","24","24","13","24","29","25","Better Luck Next Time","24","24","24","24","24","29","25","Better Luck Next Time","26","24","24","26","24","50","100","Better Luck Next Time","28","18","24","28","18","29","25","Better Luck Next Time","29","18","24","29","18","29","25","Better Luck Next Time","28","18","24","28","18","50","100","Better Luck Next Time","25","18","24","25","18","29","25","Better Luck Next Time","25","12","24","25","12","29","25","Better Luck Next Time","25","12","24","25","12","50","100","Better Luck Next Time","25","12","24","25","12","29","25","Better Luck Next Time","25","12","24","25","12","29","25","Better Luck Next Time","15","12","24","15","12","50","100","Better Luck Next Time","15","12","24","15","12","29","25","Better Luck Next Time","15","20","24","15","20","29","25","Better Luck Next Time","15","20","24","15","20","50","100","Better Luck Next Time","15","20","24","15","20","29","25","Better Luck Next Time","10","20","24","10","20","29","25","Better Luck Next Time","10","20","24","10","20","50","100","Better Luck Next Time","10","17","24","10","17","29","25","Better Luck Next Time","18","17","24","18","17","29","25","Better Luck Next Time","18","17","24","18","17","50","100","Better Luck Next Time","18","17","24","18","17","29","25","Better Luck Next Time","20","17","24","20","17","29","25","Better Luck Next Time","20","17","24","20","17","50","100","Better Luck Next Time","20","17","24","20","17","29","25","Better Luck Next Time","20","17","24","20","17","29","25","Better Luck Next Time","20","17","24","20","17","50","100"};
    public String serverDate;

    public AdManager adHelper;
    public SharedPreferences mpref2;
    /**
     * Static, so every instance shares it. onCreate reloads it from the "left" preference each
     * time, overwriting any value a previous instance left behind.
     */
    public static int leftCount;

    public String coins;
    public AppDatabaseHelper coinReader;
    public MediaPlayer clickPlayer;
    public SharedPreferences serverPrefs;

    public MediaPlayer scratchPlayer;
    public MediaPlayer winPlayer;
    public MediaPlayer lossPlayer;
    public Boolean flag = true;

    /**
     * Static getters and setters expose this instance's fields to the listener objects, which are
     * each built with a reference to the activity.
     */
    public static AppDatabaseHelper getCoinReader(Scratch s) { return s.coinReader; }
    public static String getCoins(Scratch s) { return s.coins; }
    public static void setCoins(Scratch s, String coins) { s.coins = coins; }
    public static TextView getCoinText(Scratch s) { return s.coinText; }
    public static ImageView getCardImage(Scratch s) { return s.cardImage; }
    public static KonfettiView getConfettiView(Scratch s) { return s.confettiView; }
    public static BottomSheetBehavior getBottomSheetBehavior(Scratch s) { return s.bottomSheetBehavior; }
    public static CardView getRetryCard(Scratch s) { return s.retryCard; }
    public static MediaPlayer getClickPlayer(Scratch s) { return s.clickPlayer; }
    public static MediaPlayer getLossPlayer(Scratch s) { return s.lossPlayer; }
    public static void setLossPlayer(Scratch s, MediaPlayer p) { s.lossPlayer = p; }
    public static MediaPlayer getWinPlayer(Scratch s) { return s.winPlayer; }
    public static void setWinPlayer(Scratch s, MediaPlayer p) { s.winPlayer = p; }
    public static MediaPlayer getScratchPlayer(Scratch s) { return s.scratchPlayer; }
    public static void setScratchPlayer(Scratch s, MediaPlayer p) { s.scratchPlayer = p; }

    @Override
    public void onBackPressed() {
        // While the limit is not over, leaving hands back the scratch that onCreate took on entry.
        // For example, stored 20 becomes 19 on entry and returns to 20 here.
        if (!scratchLimitOver) {
            leftCount++;
            // Persisting the refund means the next onCreate reads the restored count rather than
            // the reduced one.
            editor.putInt("left", leftCount);
            editor.apply();
            Intent intent = new Intent(Scratch.this, MainActivity.class);
            startActivity(intent);
            Animatoo.animateSlideRight(this);
            finish();
            return;
        }
        else if (!scratched)
        {

            // Reached only when the limit flag is set and no scratch has happened. The dialog
            // cannot be cancelled, so the user must choose Ok, handled by ScratchNoopListener, or
            // Exit, handled by ScratchMainExitListener.
            FancyGifDialog.Builder dialogBuilder = new FancyGifDialog.Builder(this);
            dialogBuilder.title = "Warning";
            dialogBuilder.message = "If you do not scratch the card, Even then your scratch limit will decrease.";
            dialogBuilder.negativeText = "Exit";
            dialogBuilder.positiveColor = "#6739B7";
            dialogBuilder.positiveText = "Ok";
            dialogBuilder.negativeColor = "#FFA9A7A8";
            dialogBuilder.gifResource = R.drawable.gif1;
            dialogBuilder.cancelable = false;
            dialogBuilder.positiveListener = new ScratchNoopListener(this);
            dialogBuilder.negativeListener = new ScratchMainExitListener(this);
            dialogBuilder.show();
        }
        else
        {
            // After a scratch the entry deduction stands, so this path returns to MainActivity
            // without touching the count.
            Intent intent = new Intent(Scratch.this, MainActivity.class);
            startActivity(intent);
            Animatoo.animateSlideRight(this);
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is laid out fullscreen from the
        // start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_scretch);
        clickPlayer = MediaPlayer.create(this, R.raw.click);
         serverPrefs = getSharedPreferences("serverdata", 0);
         serverPrefs.edit();

        coinText =findViewById(R.id.coin);

        coinReader = new AppDatabaseHelper(this);
        // A null total displays "0". If reading the total throws, the exception is swallowed and
        // the coin text keeps whatever the layout gave it.
        try {
            coins = coinReader.getTotalAmount();
            if (coins != null) {
                coinText.setText(coins);
            } else {
                coinText.setText("0");
            }
        }
        catch (Exception e)
        {

        }
        msgText = (TextView) findViewById(R.id.msg);
        confettiView = (KonfettiView) findViewById(R.id.viewKonfetti);
        cardImage = (ImageView) findViewById(R.id.image);
        bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheet);


        SharedPreferences  mpref  = getSharedPreferences("my_pref", 0);
        mpref.getInt("isadd_indownload", 0);

        adHelper=new AdManager(this);

        // The interstitial is requested only while MainActivity.showAds is true and the alternate
        // network is off. Clearing the static flag first means later screens see showAds as false.
        if(MainActivity.showAds && !serverPrefs.getBoolean("is_startapp_enabel",false))
        {
            MainActivity.showAds=false;
            MainActivity.interstitialAd= adHelper.loadAlternatingInterstitial();
            MainActivity.interstitialAd.setAdListener(new ScratchAdListener(this));

        }

         RelativeLayout networkingAds=findViewById(R.id.startapp_ad);
        // With the server flag on, an Mrec banner fills the startapp container at the bottom
        // centre. Otherwise a native ad goes into native_ad_container and the startapp container
        // is hidden, so only one ad area is visible.
        if(serverPrefs.getBoolean("is_startapp_enabel",false)) {
            networkingAds.setVisibility(View.VISIBLE);

            Mrec startAppBanner = new Mrec(this);
            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

// Adds the ad (a View object) at the bottom center of the layout
            networkingAds.addView(startAppBanner, bannerParameters);
        }
        else
        {
            NativeAdLayout fbAd=findViewById(R.id.native_ad_container);
            new AdManager(this).loadNativeAd(fbAd);
            networkingAds.setVisibility(View.GONE);
        }







        //------------We are using shared preference for day wise timeging------------
        mpref2 = getSharedPreferences("mypref2", 0);
        editor = mpref2.edit();
        // "Aa" is the default when no date has been stored yet. It can never equal a real server
        // date, so the reset check below fires on first use.
        String dateString = mpref2.getString("date", "Aa");
        ImageView imageView = findViewById(R.id.swip_hand);
        int isFirstTime = mpref2.getInt("is_f", 0);

        // The swipe-hint gif appears only while "is_f" is 0. Writing 1 straight away limits it to
        // the first visit.
        if(isFirstTime==0)
        {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(Scratch.this).load("file:///android_asset/swipe_big.gif").into(imageView);
            editor.putInt("is_f", 1).apply();
        }
        //------------------------------------------------------------------------------

        //Getting Server time & date

            serverDate = serverPrefs.getString("date", "");



        //-------Condition to repeat limit everyday------------------------------
        if (dateString == "Aa") {
            editor.putString("date", serverDate);
            editor.putInt("left", 20);
            editor.apply();
        }
        // Any mismatch restarts the day. For example, stored date "A" against server date "B"
        // stores "B" and sets "left" to 20; the next visit with server date "B" keeps the
        // remaining count.
        if (!dateString.equals(serverDate)) {
            editor.putString("date", serverDate);
            editor.putInt("left", 20);
            editor.apply();
        }
        //----------------------------------------------------------------

        leftCount=mpref2.getInt("left",-1);
        //---------My Scratch limit per day-------------------------------

        final TextView leftCountText = findViewById(R.id.left);
        //------------------------------------------------------------------


        //-----If my limit is over , i will get popup to exit this Screen

        if (leftCount == 0) {
            // show() does not block, so the rest of onCreate still builds the card behind this
            // dialog. Leaving is handled by ScratchExitListener, since the dialog cannot be
            // cancelled.
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(Scratch.this);
            alertBuilder.setTitle("Alert");
            alertBuilder.setCancelable(false);
            alertBuilder.setPositiveButton("OK", new ScratchExitListener(this));
            alertBuilder.setMessage("Today Your Scratch Limit Is Over , Better Luck Tomorrow.");
            alertBuilder.show();

        }
        // Entry costs one scratch. For example, a stored 5 becomes 4 and is saved at once. A count
        // of 0 is left as is, so the stored value never goes below zero here.
        if (leftCount != 0) {
            leftCount--;
            editor.putInt("left", leftCount);
            editor.apply();
            leftCountText.setText(leftCount + "");
        }
        //-----------------------------------------------------------------------------------------------


        leftCountText.setText(leftCount + "");







        //Random prizer from Array

        Random r = new Random();
        int low = 0;
        int high = 320;
        // nextInt(320) yields 0 to 319 and adding low (0) leaves it unchanged. For example, a draw
        // of 7 selects stringArrays[7], which is "100", and a draw of 8 selects the losing text.
        int result = r.nextInt(high - low) + low;

        //-----------------------------------------------------------------------------------

        //Toolbar going back functionality

        toolbar = findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new ScratchBackClickListener(this));

        //----------------------------------------------------------------------------------

        // Find the widget at your layout



        ScratchRelativeLayoutView scratchCard = findViewById(R.id.scratch_card);
        // The touch listener receives the swipe-hint image along with the activity, so the hint
        // and the card are linked from the first touch.
        scratchCard.setOnTouchListener(new ScratchHideImageTouchListener(this,imageView));

        /* Prompt Dialog */
        e.w.a.k_2 promptDialog = new e.w.a.k_2(this);
        promptDialog.setIntroAnimationDuration(400L);
        promptDialog.setRevealAnimationEnabled(true);
        promptDialog.setPerformClick(true);
        promptDialog.setFadingTextDuration(400L);
        promptDialog.setHeadingTvColor(Color.parseColor("#eb273f"));
        promptDialog.setHeadingTvSize(32);
        promptDialog.setHeadingTvText("Earn Coins");
        promptDialog.setSubHeadingTvColor(Color.parseColor("#ffffff"));
        promptDialog.setSubHeadingTvSize(16);
        promptDialog.setSubHeadingTvText("Scratch this card to earn coins.");
        e.w.a.k_2.a(promptDialog, Color.parseColor("#dc000000"));
        promptDialog.setTargetView(new e.w.a.c.c_2(scratchCard));
        promptDialog.setLineAnimationDuration(400L);
        promptDialog.setLineAndArcColor(Color.parseColor("#eb273f"));
        promptDialog.setDismissOnTouch(true);
        promptDialog.setDismissOnBackPress(true);
        promptDialog.setDismissOnTouch(false);
        promptDialog.setUsageId("myid2");
        promptDialog.setCircleShape(new e.w.a.b.a_2(e.w.a.k_2.c(promptDialog), e.w.a.k_2.d(promptDialog)));
        if (e.w.a.k_2.e(promptDialog)) {
            e.w.a.k_2.f(promptDialog);
        }
        e.w.a.k_2.b(promptDialog, this);



        //------------------------------------------------------------------------------------
        View staticView = getLayoutInflater().inflate(R.layout.lyt_hidden, null);
        ImageView customImageView = staticView.findViewById(R.id.image);
        LinearLayout customLayout = staticView.findViewById(R.id.coin_layout);
        TextView coinTxt = staticView.findViewById(R.id.coin);
        // The comparison ignores case. A losing draw shows the better_luck image and hides the
        // coin row. Any other entry shows the back image and puts the entry's number in the coin
        // text.
        if (stringArrays[result].equalsIgnoreCase("Better Luck Next Time")) {
            Glide.with(Scratch.this)
                    .load(R.drawable.better_luck)
                    .into(customImageView);
            customLayout.setVisibility(View.GONE);
        } else {
            Glide.with(Scratch.this)
                    .load(R.drawable.back)
                    .into(customImageView);
            customLayout.setVisibility(View.VISIBLE);
            coinTxt.setText(stringArrays[result]);
        }
        // Add the hidden view to the scratch card
        scratchCard.addView(staticView);
        // Set scratch view stroke width
        scratchCard.setStrokeWidth(10);
        // Set scratch view i.e layer over staticView
        scratchCard.setScratchView(R.layout.lyt_scratch);
        // Listen reveal percent
        scratchCard.setRevealListener(new ScratchResultListener(this,scratchCard,result));
        retryCard=findViewById(R.id.retry);
        // The retry card starts hidden. Its click listener is attached now so it works whenever
        // the card is later made visible.
        retryCard.setVisibility(View.GONE);
        retryCard.setOnClickListener(new ScratchStartClickListener(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clickPlayer is created in this class. The other three stay null unless assigned
        // through the static setters, so each one is null-checked before release.
        for (MediaPlayer player : new MediaPlayer[]{clickPlayer, scratchPlayer, winPlayer, lossPlayer}) {
            if (player != null) player.release();
        }
    }



}
