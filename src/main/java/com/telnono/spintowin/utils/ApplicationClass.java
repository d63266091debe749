/*
 * Sets up process-wide services when the app starts: analytics behind a run-once flag, Audience
 * Network, OneSignal, and a lazily built Volley request queue. onCreate stores the instance before
 * anything else, because sendPlusOneRequest at the end reaches the queue through getInstance().
 * That request is only queued while the "isadd_indownload" value in "my_pref" is still 0.
 * initStartApp and shareApp are static helpers that depend only on the Context they are given.
 * initStartApp casts that Context to Activity, so it must be called with one.
 */
package com.telnono.spintowin.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;
import com.telnono.spintowin.cyreno.R;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import e.j.a.f_2;
import e.j.b.Ia;
import e.j.b.Ld;
import e.j.b.Ye;
import e.j.b.c_2;
import e.j.b.g_2;
import e.j.b.i_2;
import e.j.b.ka;
import e.j.b.pc;
import e.j.b.wb;
import ads.support.AdStatusListener;
import ads.support.EmptyErrorListener;
import ads.support.PackageNameRequest;
import ads.support.AdInitListener;

import java.io.File;
import java.util.ArrayList;

public class ApplicationClass extends Application {


    public static String fbPlacementOne = "YOUR_FB_PLACEMENT_ID_1";
    public static String fbPlacementTwo = "YOUR_FB_PLACEMENT_ID_2";
    public static String fbPlacementThree = "YOUR_FB_PLACEMENT_ID_3";
    public static String fbPlacementFour = "YOUR_FB_PLACEMENT_ID_4";
    /**
     * Set in onCreate, so getInstance() returns null before the application has been created.
     */
    public static ApplicationClass instance;
    /**
     * Static handles on the "ad_pref" file, both assigned in onCreate.
     */
    public static SharedPreferences adPrefs;
    public static SharedPreferences.Editor adPrefsEditor;
    /**
     * The age comes from the "age" preference, defaulting to 22. Gender is MALE when "gender" is 0
     * or missing, and FEMALE for any other value. Splash ads are disabled in both branches. A
     * non-Activity Context throws ClassCastException at the cast.
     */
    public static void initStartApp(SharedPreferences prefs, Context c) {
        final String STARTAPP_DEV_ID = "YOUR_STARTAPP_APP_ID";


        if (prefs.getInt("gender", 0) == 0) {
            StartAppSDK.init((Activity) c, STARTAPP_DEV_ID, new SDKAdPreferences().setAge(prefs.getInt("age", 22)).setGender(SDKAdPreferences.Gender.MALE), false);

            StartAppAd.disableSplash();

        } else {

            StartAppSDK.init((Activity) c, STARTAPP_DEV_ID, new SDKAdPreferences().setAge(prefs.getInt("age", 22)).setGender(SDKAdPreferences.Gender.FEMALE), false);

            StartAppAd.disableSplash();


        }
    }
    public RequestQueue requestQueue;

    /**
     * Builds the queue on the first call and reuses it afterwards. It uses the application
     * context, a disk cache in the "volley" subfolder of the cache dir, and an HurlStack-backed
     * network.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            Context context = getApplicationContext();
            BasicNetwork network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(context.getCacheDir(), "volley");
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);

            // start() starts the cache dispatcher and Volley's default four network dispatchers.
            queue.start();
            requestQueue = queue;
        }

        return requestQueue;
    }

    /**
     * The endpoint comes from the url_plus_one string resource. The request goes through the
     * shared queue, which depends on instance already being set.
     */
    public void sendPlusOneRequest() {
        String uri = getResources().getString(R.string.url_plus_one);

        PackageNameRequest postRequest = new PackageNameRequest(this, 1, uri,
                new AdStatusListener(this),
                new EmptyErrorListener(this));
        ApplicationClass.getInstance().addToRequestQueue(postRequest);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that getInstance() and the static prefs work for everything later in
        // this method.
        instance = this;

        adPrefs = getSharedPreferences("ad_pref", MODE_PRIVATE);
        adPrefsEditor = adPrefs.edit();

        int YOUR_LOG_LEVEL = f_2.a;
        ArrayList modules = new ArrayList<>();

        // The setup block runs only when e.j.a.b_2.a() returns true. i_2.i guards against running
        // it twice: it is checked before setup and set to true at the end, so a later pass logs
        // the "already initialized" message and skips the rest.
        if (e.j.a.b_2.a()) {
            if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            ka.a = getApplicationContext();
            Ia.a().c= "YOUR_FLURRY_API_KEY";

            i_2 agent = i_2.a();

            if (i_2.i.get()) {
                wb.a(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                wb.a(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (i_2.i.get()) {
                    wb.a(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
                }
                pc.a();
                agent.b(new e.j.b.b_2(agent, this, modules));

                // Copies each configured value from flurryConfig into its matching component. The
                // whole copy is skipped when Ye.a() returns null.
                Ld flurryConfig = Ld.a();
                Ye flurryComponents = Ye.a();
                if (flurryComponents != null) {
                    flurryComponents.b.a(flurryConfig.h);
                    flurryComponents.c.a(flurryConfig.i);
                    flurryComponents.d.a(flurryConfig.f);
                    flurryComponents.e.a(flurryConfig.g);
                    flurryComponents.f.a(flurryConfig.l);
                    flurryComponents.g.a(flurryConfig.d);
                    flurryComponents.h.a(flurryConfig.e);
                    flurryComponents.i.a(flurryConfig.k);
                    flurryComponents.j.a(flurryConfig.b);
                    flurryComponents.k.a(flurryConfig.j);
                    flurryComponents.l.a(flurryConfig.c);
                    flurryComponents.m.a(flurryConfig.m);
                    flurryComponents.o.a(flurryConfig.n);
                    flurryComponents.p.a(flurryConfig.o);
                    flurryComponents.q.a(flurryConfig.p);
                    flurryComponents.r.a(flurryConfig.q);
                }

                Ia.a().c();

                Ye.a().g.k = true;
                wb.a = false;
                wb.b = 5;

                // Four more tasks are handed to agent.b before the run-once flag is set. The log
                // level read from f_2.a goes to the e_2 task.
                agent.b(new c_2(agent, 10000L, null));
                agent.b(new g_2(agent, true, false));
                agent.b(new e.j.b.e_2(agent, YOUR_LOG_LEVEL, this));
                agent.b(new e.j.b.f_2(agent, false));
                i_2.i.set(true);
            }
        }
        // initialize is called first. If isInitialized still reports false afterwards, the builder
        // path initializes again with an AdInitListener attached.
        AudienceNetworkAds.initialize(this);
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            // We're being initialized in the same process as Audience Network ads
        }

        if (!AudienceNetworkAds.isInitialized(this)) {
            // check if AudienceNetworkAds is already initialized.
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AdInitListener())
                    .initialize();

        }

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications. The device is unsubscribed when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();


        // "my_pref" is a different file from "ad_pref". The key defaults to 0, and this class only
        // reads it, so every launch sends the request while the value is 0.
        SharedPreferences prefs = getSharedPreferences("my_pref", MODE_PRIVATE);
        if (prefs.getInt("isadd_indownload", 0) == 0) {
            sendPlusOneRequest();
        }


    }

    /**
     * Static and synchronized, but it only returns the field set in onCreate.
     */
    public static synchronized ApplicationClass getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }



    /**
     * Builds a SEND intent typed "image/png", with the parsed share string as EXTRA_STREAM plus
     * fixed promotional text. It opens a "Share via" chooser. If no activity can handle the
     * intent, a short toast is shown instead.
     */
    public static void shareApp(Context c, String share) {
        Uri myUri = Uri.parse(share);
        Intent in = new Intent(Intent.ACTION_SEND);
        in.setType("image/png");
        in.putExtra(Intent.EXTRA_STREAM, myUri);
        c.getPackageName();
        in.putExtra(Intent.EXTRA_TEXT, "*Spin And Earn Money*\n" +
                "\n" +
                "1.Spin And Earn\n" +
                "2.Scratch And Earn\n" +
                "3.Show And Earn\n" +
                "4.Share And Earn\n" +
                "5.Withdraw Money\n" + "\n" +
                "*Earn Now From This App*\n" +
                "\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47\n" +
                "*https://play.google.com/store/apps/details?id=com.example.spinapp*");
        try {
            c.startActivity(Intent.createChooser(in, "Share via"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(c, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
        }
    }

}
