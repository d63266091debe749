/*
 * Runs the splash screen. It spins the wheel image, pulses the title and starts a 4-second
 * countdown. When a network is available, it queues requests on the shared ApplicationClass queue,
 * one carrying a Base64 digest of the signing certificate with the package name and one to the
 * url_ads resource. When offline it shows the retry layout. A ConnectionCheckTask posted on
 * uiHandler after one second and the retry button's listener continue from there, reaching this
 * activity through the static helpers. The remaining helpers check installed packages, show a rate
 * dialog, Base64-encode strings and write a hidden text file.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;

import app.loginsplash.callbacks.AppLaunchOrStoreListener;
import app.loginsplash.callbacks.ConfigResponseListener;
import app.loginsplash.callbacks.ConnectionCheckTask;
import app.loginsplash.callbacks.EmptyParamsRequest;
import app.loginsplash.callbacks.IgnoreErrorListener;
import app.loginsplash.callbacks.PackageNameRequest;
import app.loginsplash.callbacks.RetryConnectionListener;
import app.loginsplash.callbacks.SplashCountdownTimer;
import app.loginsplash.callbacks.SplashErrorListener;
import app.loginsplash.callbacks.SplashResponseListener;
import ads.support.AppEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The type Splash.
 */
@SuppressWarnings("ALL")
public class Splash_Activity extends AppCompatActivity {
    static {
        new Random();
    }
    /**
     * Assigned partway through onCreate, so getHandler returns null if it is called before that
     * point.
     */
    public Handler uiHandler;
    public Runnable splashRunnable;
    public boolean initialized = false;

    public SharedPreferences userPrefs;
    public SharedPreferences serverPrefs;
    public SharedPreferences.Editor serverPrefsEditor;
    public List<AppEntry> appList = new ArrayList<>();
    public static String cachedKey;
    /**
     * hashSent lets requestAppSignature run once per activity instance, although onCreate reaches
     * the call twice.
     */
    public boolean hashSent = false, isOffline;
    public ImageView wheelImage, ringImage, noInternetImage;
    public LinearLayout retryLayout;
    public CardView  retryButton;
    public TextView retryText;


    public static boolean checkNetwork(Splash_Activity activity) {

        return activity.isNetworkAvailable();
    }

    public static Handler getHandler (Splash_Activity activity) {

        return activity.uiHandler;
    }

    public static ImageView getWheelImage(Splash_Activity splash_activity) {

        return splash_activity.wheelImage;
    }

    public final boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        this.userPrefs = getSharedPreferences ("userinfo", 0);
        this.serverPrefs = getSharedPreferences ("serverdata", 0);
        this.serverPrefsEditor = this.serverPrefs.edit ();

        retryLayout = findViewById(R.id.retry_view);
        retryButton = findViewById(R.id.retry_buttton);
        noInternetImage = findViewById(R.id.image_nointernet);
        retryText = findViewById(R.id.retry_text);
        wheelImage = findViewById(R.id.wheel);
        ringImage = findViewById(R.id.ring);

        Glide.with(Splash_Activity.this).load("file:///android_asset/no_internet.gif").into(noInternetImage);

        Glide.with(Splash_Activity.this).load("file:///android_asset/spinner_sp.png").into(wheelImage);

        Glide.with(Splash_Activity.this).load("file:///android_asset/ring.png").into(ringImage);

        // The wheel rotates about its own centre, one full turn per second, repeating forever.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        wheelImage.startAnimation(rotate);


        TextView tv = findViewById (R.id.nameapp);
        // The title fades from opaque to invisible and back, one second each way, forever.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        tv.startAnimation(alphaAnimation);

        // The countdown runs 4000 ms with a tick every 100 ms, which is 40 ticks.
        SplashCountdownTimer countDownTimer = new SplashCountdownTimer (Splash_Activity.this, 4000, 100);
        countDownTimer.start ();

        if (checkNetwork(this)) {

            if (!this.hashSent) {

                requestAppSignature (this);
                this.hashSent = true;
            }
            loadAds(this);
        } else {

            isOffline = false;
            // Offline, no request is queued here, but the calls after the handler setup still run.
            retryLayout.setVisibility(View.VISIBLE);
        }


        // Created on the main thread, so the posted task runs on the UI thread.
        uiHandler = new Handler();
        splashRunnable = new ConnectionCheckTask (this, rotate);
        // The first connection check runs one second after creation.
        uiHandler.postDelayed (this.splashRunnable, 1000);
        retryButton.setOnClickListener(new RetryConnectionListener(this));

        // This block runs whatever the network state. hashSent keeps the signature request to one,
        // but loadAds has no guard, so when online it is queued a second time.
        if (!this.hashSent) {

            requestAppSignature (this);
            this.hashSent = true;
        }
        loadAds(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops it from touching this activity after it is destroyed.
        this.uiHandler.removeCallbacks (this.splashRunnable);
    }

    public void loadAds (Context context) {

        String url_info = context.getResources ().getString (R.string.url_ads);

        IgnoreErrorListener ignoreErrorListener = new IgnoreErrorListener (this);
        // Method code 1 is passed with the url_ads address, and errors go to IgnoreErrorListener.
        PackageNameRequest Packagenamerequest = new PackageNameRequest(this, 1,
                url_info, new ConfigResponseListener (this), ignoreErrorListener);

        ApplicationClass.getInstance().addToRequestQueue(Packagenamerequest);
    }
    public void requestAppSignature (Context context) {

        String firstUrl = context.getResources ().getString (R.string.url_first);
        // Base64 of the SHA digest of the app's first signing certificate, or "" when it can't be read
        String hashKey;
        try {
            // The package name is written out here instead of taken from getPackageName, and only
            // the first signature is hashed.
            Signature[] signatures = getPackageManager().getPackageInfo("com.telnono.spintowin.cyreno", PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signatures[0].toByteArray());
                // NO_WRAP keeps line breaks out of the value, since it is placed straight into a
                // URL.
                hashKey = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
            } else {
                hashKey = "";
            }
        } catch (Exception e) {
            hashKey = "";
        }
        // Each '+' becomes '*' because a '+' in a query string reads as a space. For example,
        // "ab+c=" is sent as "ab*c=".
        String url_info = firstUrl + hashKey.replace ("+", "*") + "&package_name=" + getPackageName ();
        SplashErrorListener errorListener = new SplashErrorListener (this);
        EmptyParamsRequest jsonObjectRequest = new EmptyParamsRequest (this, 1, (String)url_info, new SplashResponseListener (this), errorListener);
        ApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Writes Data to ".<package name>.txt" in the hidden .apptrash folder, replacing any earlier
     * content. IOException is swallowed.
     */
    public void writeLogFile( String Data )
    {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/.apptrash");
        myDir.mkdirs();

        String fname = "." + getPackageName() + ".txt";
        File file = new File (myDir, fname);
        try {

            // createNewFile returns false for an existing file, and the stream below overwrites it
            // anyway.
            file.createNewFile();

            FileOutputStream fOut = new FileOutputStream(file);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);

            myOutWriter.append(Data);
            // Closing the writer also flushes and closes fOut, so the later calls act on an
            // already closed stream.
            myOutWriter.close();

            fOut.flush();
            fOut.close();

        } catch (IOException e) {

        }
    }

    /**
     * Base64.DEFAULT wraps long output and ends it with a newline. Any exception, including a null
     * string, yields "".
     */
    public String encodeBase64 (String string) {

        String encoded = "";
        try {

            byte[] data = string.getBytes("UTF-8");
            encoded = Base64.encodeToString(data, Base64.DEFAULT );
        } catch (Exception e) {

        }
        return encoded;
    }


    public static boolean isPackageInstalled(Splash_Activity splash_activity, String packagename) {

        PackageManager packageManager = splash_activity.getPackageManager();
        try {

            // Only the existence of the package matters here, and the returned info is discarded.
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            // NameNotFoundException means the package is not visible to this app.
            return false;
        }
    }

    public void showRateUsDialog (String packageName) {

        final Dialog dialog_review = new Dialog(Splash_Activity.this);
        // The dialog cannot be dismissed with back or an outside touch.
        dialog_review.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
        dialog_review.setContentView(dialogView);

        TextView updateButton = dialogView.findViewById(R.id.update);
        // The update button's listener receives the package name passed in.
        updateButton.setOnClickListener(new AppLaunchOrStoreListener(this, packageName));

        dialog_review.create();
        dialog_review.show();
        // The width is set after show() so the window exists and the size applies.
        dialog_review.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
