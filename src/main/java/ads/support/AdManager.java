/*
 * Loads Audience Network interstitial, native and native-banner ads for placement ids held in
 * ApplicationClass, and inflates the layouts that display them. Each load method creates an ad,
 * stores it in a field and attaches one of the listener classes. Those listeners call back into
 * this class to render the ad when it loads, and some of them start another load on error. The ad
 * fields, loadingDialog and failureCount are shared state that those listeners read and write. The
 * native listeners render the ad currently held in the field, so a newer load supersedes a pending
 * one.
 */
package ads.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Process-wide instance created by getInstance; the constructor is public too, so other copies
     * with their own state can exist.
     */
    public static AdManager instance;
    public NativeAd nativeAd;
    public NativeBannerAd nativeBannerAd;
    public NativeBannerAd bannerAd;
    public InterstitialAd interstitialAd;
    public Context context;
    public InterstitialAd lastInterstitialAd;
    public String logTag = "Ad_manager";
    /**
     * Shared retry counter: PlainNativeAdListener increments it on each error, and both native-ad
     * listeners reset it to 0 on a successful load.
     */
    public int failureCount = 0;
    /**
     * Created by InterstitialLoadListener when an interstitial loads and closed by
     * DismissDialogTask.
     */
    public ProgressDialog loadingDialog;
    public RelativeLayout bottomAdLayout;

    public AdManager(Context context) {
        this.context = context;
    }


    /**
     * The context from the first call is kept for the life of the process; contexts passed on
     * later calls are ignored.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Starts loading an interstitial for placement three with no listener attached and keeps it in
     * lastInterstitialAd; showing it is left to the caller.
     */
    public InterstitialAd loadInterstitialAd() {
        lastInterstitialAd = new InterstitialAd(context, ApplicationClass.fbPlacementThree);
        lastInterstitialAd.loadAd();
        return lastInterstitialAd;
    }

    // Alternates between the two interstitial placements on each call
    public InterstitialAd loadAlternatingInterstitial() {
        InterstitialAd ad;
        // The preference key ad toggles between 5 and 10 and defaults to 10: a first call sees 10,
        // stores 5 and uses placement four; the next call sees 5, stores 10 and uses placement
        // three.
        if (ApplicationClass.adPrefs.getInt("ad", 10) == 5) {
            ApplicationClass.adPrefsEditor.putInt("ad", 10);
            ApplicationClass.adPrefsEditor.apply();
            ad = new InterstitialAd(context, ApplicationClass.fbPlacementThree);
            ad.loadAd();
        } else {
            ApplicationClass.adPrefsEditor.putInt("ad", 5);
            ApplicationClass.adPrefsEditor.apply();
            ad = new InterstitialAd(context, ApplicationClass.fbPlacementFour);
            ad.loadAd();
        }
        return ad;
    }

    /**
     * Primary native path: LoggingNativeAdListener renders the ad on load and switches to
     * loadNativeAdWithFallback on error.
     */
    public void loadNativeAd(NativeAdLayout layout) {
        nativeAd = new NativeAd(context, ApplicationClass.fbPlacementTwo);
        nativeAd.setAdListener(new LoggingNativeAdListener(AdManager.this, layout));
        nativeAd.loadAd();
    }

    /**
     * Replaces nativeAd, so any callback still pending for the previous ad is dropped by the
     * listeners' identity check.
     */
    public void loadNativeAdWithFallback(NativeAdLayout holder) {
        this.nativeAd = new NativeAd(context, ApplicationClass.fbPlacementTwo);
        this.nativeAd.setAdListener(new PlainNativeAdListener(AdManager.this, holder));
        this.nativeAd.loadAd();
    }

    /**
     * Uses placement one; NativeBannerListener downloads media before rendering, makes the card
     * visible, and on error falls back once to loadNativeBannerWithFallback.
     */
    public void loadNativeBanner(NativeAdLayout holder, CardView cardView) {
        nativeBannerAd = new NativeBannerAd(context, ApplicationClass.fbPlacementOne);
        nativeBannerAd.setAdListener(new NativeBannerListener(AdManager.this, cardView, holder));
        nativeBannerAd.loadAd();
    }

    /**
     * Same placement, layout and card as loadNativeBanner, but NativeBannerMediaListener does
     * nothing on error, so no further load follows.
     */
    public void loadNativeBannerWithFallback(NativeAdLayout holder, CardView cardView) {
        nativeBannerAd = new NativeBannerAd(context, ApplicationClass.fbPlacementOne);
        nativeBannerAd.setAdListener(new NativeBannerMediaListener(AdManager.this, cardView, holder));
        nativeBannerAd.loadAd();
    }

    /**
     * When the ad loads, InterstitialLoadListener shows a wait dialog and then this ad; on error
     * it shows a StartApp ad instead.
     */
    public void loadInterstitial() {
        interstitialAd = new InterstitialAd(context, ApplicationClass.fbPlacementThree);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialLoadListener(AdManager.this));
    }

    /**
     * Stores the banner in bannerAd, separate from nativeBannerAd, and uses the context passed in
     * rather than the manager's; on error the listener swaps the ad layout for linearLayout.
     */
    public void loadNativeBannerAd(Context context, NativeAdLayout holder, LinearLayout linearLayout) {
        bannerAd = new NativeBannerAd(context, ApplicationClass.fbPlacementOne);
        bannerAd.setAdListener(new NativeBannerFallbackListener(AdManager.this, holder, linearLayout, context));
        Log.e("nativeaaa", "ad started loading");
        bannerAd.loadAd();
    }

    /**
     * Static so that listeners can pass the manager in; both native listeners pass
     * manager.nativeAd as ad, so the two unregisterView calls act on the same ad. The view is
     * inflated from nativ_custom, appended to layout and made visible before it is filled.
     */
    public static void renderNativeAd(AdManager manager, NativeAd ad, NativeAdLayout layout) {
        View ad2 = LayoutInflater.from(manager.context).inflate(R.layout.nativ_custom, layout, false);
        manager.nativeAd.unregisterView();
        layout.addView(ad2);
        layout.setVisibility(View.VISIBLE);
        RelativeLayout nativePlain = ad2.findViewById(R.id.native_plain);
        AdIconView adIcon = ad2.findViewById(R.id.native_ad_icon);
        TextView title = ad2.findViewById(R.id.native_ad_title);
        MediaView mediaView = ad2.findViewById(R.id.native_ad_media);
        TextView subtitle = ad2.findViewById(R.id.native_ad_social_context);
        TextView bodyText = ad2.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = ad2.findViewById(R.id.native_ad_sponsored_label);
        final Button callButton = ad2.findViewById(R.id.native_ad_call_to_action);
        LinearLayout adChoicesContainer = ad2.findViewById(R.id.ad_choices_container);
        if (ad != null) {
            ad.unregisterView();
        }
        // The AdChoices container is cleared before the options view goes in at index 0, so it
        // holds only this one.
        adChoicesContainer.removeAllViews();

        AdOptionsView adOptionsView = new AdOptionsView(manager.context, ad, layout);
        adChoicesContainer.addView(adOptionsView, 0);
        subtitle.setPaintFlags(subtitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        title.setText(ad.getAdvertiserName());
        bodyText.setText(ad.getAdBodyText());
        subtitle.setText(ad.getAdSocialContext());
        callButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callButton.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callButton);
        clickableViews.add(subtitle);
        clickableViews.add(bodyText);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(adIcon);
        // Clicks are registered on the listed views, with mediaView and adIcon filling the SDK's
        // media and icon slots inside nativePlain.
        ad.registerViewForInteraction(nativePlain, mediaView, adIcon, clickableViews);
    }

    /**
     * Fills the nativ_ad_bottem layout with advertiser name, body text and call to action and
     * appends it to layout without changing layout's visibility; the banner listeners show the
     * surrounding card themselves.
     */
    public final void renderBannerAd(NativeBannerAd ad, NativeAdLayout layout) {
        View ad2 = LayoutInflater.from(this.context).inflate(R.layout.nativ_ad_bottem, layout, false);
        ad.unregisterView();
        layout.addView(ad2);
        RelativeLayout adChoicesContainer = ad2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.context, ad, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = ad2.findViewById(R.id.native_ad_title);
        TextView nativeAdSubRow = ad2.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = ad2.findViewById(R.id.native_icon_view);
        TextView callButton = ad2.findViewById(R.id.b_name);
        callButton.setText(ad.getAdCallToAction());
        callButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSubRow.setText(ad.getAdBodyText());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(callButton);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSubRow);
        // Title, button, icon and body row are all clickable, with the whole inflated view as the
        // ad's container.
        ad.registerViewForInteraction(ad2, nativeAdIconView, clickableViews);
    }

    /**
     * Variant used by NativeBannerFallbackListener: same layout and texts, but it keeps the
     * inflated root in bottomAdLayout, registers clicks only on title and button, and makes layout
     * visible at the end.
     */
    public final void renderBannerAd(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        ad.unregisterView();
        this.bottomAdLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.nativ_ad_bottem, layout, false);
        // Each call appends another view to layout and overwrites bottomAdLayout with the newest
        // one.
        layout.addView(this.bottomAdLayout);
        RelativeLayout adChoicesContainer = this.bottomAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.bottomAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSubRow = this.bottomAdLayout.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = this.bottomAdLayout.findViewById(R.id.native_icon_view);
        TextView callButton = this.bottomAdLayout.findViewById(R.id.b_name);
        callButton.setText(ad.getAdCallToAction());
        callButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSubRow.setText(ad.getAdBodyText());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(callButton);
        ad.registerViewForInteraction(this.bottomAdLayout, nativeAdIconView, clickableViews);
        layout.setVisibility(View.VISIBLE);
    }
}
