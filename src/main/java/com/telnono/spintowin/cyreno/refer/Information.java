/*
 * Runs a referral screen that shows ads, displays a freshly generated referral code and lets the
 * user share it with a banner image. The "is_startapp_enabel" flag in the "serverdata" preferences
 * picks one of two ad paths in onCreate: a delayed runnable plus a rectangle banner when true, or
 * AdManager interstitial and native ads when false. A per-day share allowance is kept in the
 * "mypref4n" preferences as "date" and "left". onCreate loads that allowance into cnt, and
 * shareReferral lowers it on each share. A reward transaction is recorded only while cnt is
 * positive.
 */
package com.telnono.spintowin.cyreno.refer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;
import com.startapp.android.publish.ads.banner.Mrec;

import app.ui.refer.ReferInterstitialListener;
import app.ui.refer.ReferAdRunnable;
import app.ui.refer.ReferMainClickListener;
import app.ui.refer.ReferCloseListener;
import ads.support.AdManager;
import ads.support.AppDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

@SuppressLint("SetTextI18n")
public class Information extends AppCompatActivity {

    public ImageView image;
    public CardView share;
    public TextView code;
    public Toolbar toolb;
    public SharedPreferences.Editor prefeditor;
    public int cnt;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public SharedPreferences reff;
    public ProgressDialog progressDialog;

    /**
     * Static accessor for the loading dialog created in loadInterstitialAd; it is null until that
     * method has run.
     */
    public static ProgressDialog getProgressDialog(Information information) {
        return information.progressDialog;
    }

    /**
     * Static accessor for the interstitial; it is null until loadInterstitialAd has run.
     */
    public static InterstitialAd getInterstitialAd(Information information) {
        return information.interstitialAd;
    }

    /**
     * Returns true at once on API levels below 23 or when write access is already granted.
     * Otherwise it starts a request with request code 1 and returns false right away, because the
     * user's answer arrives later through the activity's permission callback.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }



    public void loadInterstitialAd() {
        // The ad is created with the placement id held in ApplicationClass and starts loading
        // before the listener is set at the end of the method.
        interstitialAd = new InterstitialAd(this, ApplicationClass.fbPlacementThree);
        interstitialAd.loadAd();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ad Loading...");
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled by the user, so it stays up until code holding it through
        // getProgressDialog dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();



        interstitialAd.setAdListener(new ReferInterstitialListener(this));
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_information);


         reff=getSharedPreferences("serverdata", MODE_PRIVATE);
        SharedPreferences.Editor rie=reff.edit();

        // On the flag path, the runnable is posted with a 2000 ms delay on a Handler bound to the
        // main thread's looper, because onCreate runs on that thread.
        if (reff.getBoolean("is_startapp_enabel",false)){
            new Handler().postDelayed(new ReferAdRunnable(this),2000);
        }

        else {
            new AdManager(this).loadInterstitial();
        }


        RelativeLayout rl=findViewById(R.id.startapp_ad);

        // The same flag is read again to choose the on-screen ad. When it is false, the native ad
        // loads into its container and the banner area is hidden; when it is true, the banner area
        // is shown and filled.
        if (!reff.getBoolean("is_startapp_enabel",false)){
            NativeAdLayout nativeAdLayout=findViewById(R.id.native_ad_container);
            new AdManager(this).loadNativeAd(nativeAdLayout);
            rl.setVisibility(View.GONE);
        }

        else {

            rl.setVisibility(View.VISIBLE);

            Mrec mrec=new Mrec(this);

//define LayoutParams for the banner

            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

//define the location of the banner on the screen

            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

//add the banner to the main Layout and set the Layout's LayoutParams

            rl.addView(mrec, bannerParameters);
        }


        // Builds a 7-character code from 36 symbols, which gives 36^7 = 78,364,164,096 possible
        // codes. The code is new on every onCreate and is not saved.
        final String characters="0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int length =7;
        Random random  = new Random();
        StringBuilder myrendom= new StringBuilder();
        for ( int i=0; i<length; i++){
            myrendom.append(characters.charAt(random.nextInt(characters.length())));
        }

        code = findViewById(R.id.code);
        code.setText(myrendom.toString());
        toolb = findViewById(R.id.toolb);
        toolb.setNavigationIcon(R.drawable.arrow_black);
        toolb.setNavigationOnClickListener(new ReferMainClickListener(this));


        share = findViewById(R.id.share);
        image = findViewById(R.id.image);
        Glide.with(this).load("file:///android_asset/refer.png").into(image);




        SharedPreferences mPrefs = getSharedPreferences("mypref4n", MODE_PRIVATE);
        prefeditor = mPrefs.edit();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        String date = format.format(new Date());
        String prefdate = mPrefs.getString("date", "Aa");
        // This reference comparison holds on first run, because getString hands back the default
        // "Aa" object itself when the key is missing. The inequality check below would also reset
        // the values on that first run.
        if (prefdate == "Aa") {
            prefeditor.putString("date", date);
            prefeditor.putInt("left", 1);
            prefeditor.commit();
        }

        // On a new day, as a dd-MM-yyyy string, "left" resets to 1, so the allowance is one
        // rewarded share per day.
        if (!(prefdate.equals(date))) {
            prefeditor.putString("date", date);
            prefeditor.putInt("left", 1);
            prefeditor.commit();
        }
        // Read after the commits above, so cnt is 1 on a new day and otherwise whatever the last
        // share stored, which may be 0 or negative.
        cnt = mPrefs.getInt("left", -1);
        share.setOnClickListener(new ReferCloseListener(this));

    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void shareReferral() {
        // The result is captured once. The retry call re-prompts but cannot change b, so a missing
        // permission ends this call without sharing, and the user has to tap again after granting.
        boolean b = isStoragePermissionGranted();
        if (!b) {
            isStoragePermissionGranted();
        }
        if (b) {
            try {
                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.banner);
                Uri bmpUri;


                // Writes the banner into MediaStore on every share. A failed insert, or any other
                // exception in this block, ends without the chooser and without the reward, and a
                // toast says so.
                bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null));


                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                share.putExtra(Intent.EXTRA_TEXT, "*Spin And Earn Money*\n" +
                        "\n" +
                        "1.Spin And Earn\n" +
                        "2.Scratch And Earn\n" +
                        "3.Share And Earn\n" +
                        "4.Withdraw Money\n" +
                        "\n" +
                        "Refer Code : " + "*" + code.getText() + "*" + "\n" +
                        "\n" +
                        "*Earn Now From This App*" + "\n" + "\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47" + "\n" +
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share"));
                // startActivity returns without waiting for the user to pick a target, so the
                // reward is recorded even if the chooser is dismissed. On a fresh day cnt goes 1,
                // then 0, then -1: only the first share earns the 100.
                if (cnt > 0)
                    new AppDatabaseHelper(this).insertTransaction("Share With Friend", 100);
                // cnt drops on every share, even unrewarded ones, and is persisted so the count
                // survives until the date changes.
                cnt -= 1;
                prefeditor.putInt("left", cnt);
                prefeditor.commit();
                Animatoo.animateSlideLeft(this);
            } catch (Exception e) {
                Toast.makeText(this, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
            }


        }
    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity without calling super or finish, so this activity stays in the back
        // stack underneath it.
        Intent _intent = new Intent(this, MainActivity.class);
        startActivity(_intent);
        Animatoo.animateSlideRight(this);
    }
}
