/*
 * RecyclerView adapter over a list of VideoItem rows where a null entry is a loading row and an
 * entry whose type is "ad" is a native ad row. Video rows show a Glide thumbnail, title and
 * language and open the player on click. Ad rows first request a Facebook native ad through
 * FacebookAdListener and, on error, a StartApp native ad through StartAppAdListener. The
 * constructor attaches an InfiniteScrollListener when the layout manager allows it, and
 * removeNullVideos later drops the loading rows.
 */
package app.video.listeners;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Backing list; null entries render as loading rows. getItemCount and getVideoCount read its
     * size directly, so it must be non-null before the RecyclerView queries the adapter.
     */
    public List<VideoItem> videos;
    /**
     * Reset to false by removeNullVideos; written through setAdLoaded and read through isAdLoaded.
     */
    public boolean adLoaded;

    public Context context;
    /**
     * Not assigned in this class.
     */
    public VideoListener listener;

    /**
     * Not assigned in this class; while it is null VideoItemClickListener ignores clicks, and a
     * non-null value must be a VideoItemListener because that listener casts it.
     */
    public AdsCallback adsCallback;

    /**
     * Nine gradient placeholders at indices 0 to 8, used for thumbnails and ad row backgrounds.
     */
    public int[] backgrounds = {R.drawable.gra1, R.drawable.gra2, R.drawable.gra3, R.drawable.gra4, R.drawable.gra5, R.drawable.gra6, R.drawable.gra7, R.drawable.gra8, R.drawable.gra9};

    static
    {
        new ArrayList<>();
    }


    /**
     * The last argument i is not used. GridLayoutManager extends LinearLayoutManager, so grids
     * also get the scroll listener; any other layout manager gets none.
     */
    public VideoAdapter(Context context, RecyclerView recyclerView, List<VideoItem> videos, int i)
    {
        this.videos = videos;
        this.context = context;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
        {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new InfiniteScrollListener(this, linearLayoutManager));
        }
    }


    /**
     * Replaces the list reference with a new empty list; the adapter is not notified here, and the
     * old list object is left unchanged.
     */
    public void clearVideos()
    {
        videos = new ArrayList<>();
    }


    /**
     * Removes every null (loading) entry and notifies each removal. Example: [A, null, null, B] at
     * i=1 removes a null giving [A, null, B], i drops to 0 and returns to 1, the second null is
     * removed giving [A, B], and the loop ends after checking B.
     */
    public void removeNullVideos()
    {
        adLoaded = false;

        for (int i = 0; i < getVideoCount(); i++)
        {
            if (videos.get(i) == null)
            {
                videos.remove(i);

                VideoAdapter adapter;

                adapter = VideoAdapter.this;
                // One notification per removed item keeps the RecyclerView's positions in step
                // with each shift of the list.
                adapter.notifyItemRangeRemoved(i, 1);
                // The next row has moved into index i, so it is checked too.
                i--;
            }
        }
    }


    @Override
    public int getItemCount()
    {
        return videos.size();
    }

    /**
     * View types: 3 for an ad entry, 1 for any other non-null entry, 2 for a null entry or a null
     * list; onCreateViewHolder maps them to ad, video and loading holders. An entry with a null
     * type throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (videos != null)
        {
            // Matching ignores case, so "AD" or "Ad" also selects the ad row.
            if ((videos.get(position) != null) && (videos.get(position).type.equalsIgnoreCase("ad")))
            {
                return 3;
            }
            else if (videos.get(position) != null)
            {
                return 1;
            }
        }
        return 2;
    }

    public int getVideoCount()
    {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view;
        if (i == 1)
        {
            view = LayoutInflater.from(context).inflate(R.layout.trending_video_layout, viewGroup, false);
            return new VideoViewHolder(view);
        }
        else if (i == 3)
        {
            view = LayoutInflater.from(context).inflate(R.layout.native_layer, viewGroup, false);
            return new AdViewHolder(view);
        }
        else
        {
            view = LayoutInflater.from(context).inflate(R.layout.item_load, viewGroup, false);

            return new LoadingViewHolder(view);
        }
    }


    /**
     * Static setter that returns the value it stored.
     */
    public static boolean setAdLoaded(VideoAdapter adapter, boolean value)
    {
        adapter.adLoaded = value;
        return value;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The zoom-in animation replays on every bind, including rebinding recycled rows and
        // loading rows.
        Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.zoomin);
        holder.itemView.startAnimation(animation2);
        if (holder instanceof VideoViewHolder)
        {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;


            final VideoItem item = this.videos.get(position);
            int min = 0;
            Random rand = new Random();
            // nextInt(10) yields 0 to 9 while backgrounds has 9 entries, so a draw of 9 throws
            // ArrayIndexOutOfBoundsException and the catch loads with gra2 instead; every other
            // draw picks its own placeholder.
            int indexBackground2 = rand.nextInt(10 - min) + min;

            try
            {
                Glide.with(context)
                        .load(videos.get(position).thumb)
                        .placeholder(backgrounds[indexBackground2])
                        .into(videoViewHolder.thumb);
            }
            catch (Exception ex)
            {
                // The random index can fall outside the backgrounds array
                Glide.with(context)
                        .load(videos.get(position).thumb)
                        .placeholder(R.drawable.gra2)
                        .into(videoViewHolder.thumb);
            }

            videoViewHolder.title.setText(videos.get(position).name);
            videoViewHolder.language.setText(videos.get(position).language);
            videoViewHolder.card.setOnTouchListener(new ButtonPressAnimator(this, videoViewHolder));

            // The position captured here is the index at bind time; it becomes the "position"
            // extra that the player later uses to index VideoStatusActivity.videoList.
            videoViewHolder.card.setOnClickListener(new VideoItemClickListener(this, item, position));

        }
        else if (holder instanceof AdViewHolder)
        {


            AdViewHolder adViewHolder = (AdViewHolder) holder;


            Random rand = new Random();
            int min = 0;
            // Same 0 to 9 draw as for video rows; a draw of 9 falls into the catch and uses
            // backgrounds[3].
            int indexBackground = rand.nextInt(10 - min) + min;
            try
            {
                adViewHolder.plainContainer.setBackgroundResource(backgrounds[indexBackground]);
            }
            catch (Exception e)
            {
                adViewHolder.plainContainer.setBackgroundResource(backgrounds[3]);
            }
            // Hidden on every bind; it becomes visible only through populateFacebookAd's delayed
            // AdVisibilityRunnable, and on the StartApp fallback it stays hidden while
            // plainContainer is filled instead.
            adViewHolder.nativeLayout.setVisibility(View.GONE);

            // A new Facebook request is made on every bind, so scrolling an ad row back into view
            // loads a fresh ad into the reused holder.
            final NativeAd nativeAds = new NativeAd(context, ApplicationClass.fbPlacementTwo);
            nativeAds.setAdListener(new FacebookAdListener(this, adViewHolder, nativeAds));


            nativeAds.loadAd();


        }
    }

    /**
     * Static bridge used by FacebookAdListener once the ad's media has downloaded.
     */
    public static void bindFacebookAd(VideoAdapter adapter, NativeAd nativeAd, AdViewHolder holder)
    {
        adapter.populateFacebookAd(nativeAd, holder);
    }

    /**
     * Builds a StartApp native request with automatic bitmap download and a primary image size
     * setting of 5; the result reaches StartAppAdListener.onReceiveAd for this holder.
     */
    public final void loadStartAppAd(AdViewHolder adViewHolder)
    {
        StartAppNativeAd startappNativeAd = new StartAppNativeAd(context);
        StartAppAdListener startAppAdListener = new StartAppAdListener(this, startappNativeAd, adViewHolder);

        NativeAdPreferences preferences = new NativeAdPreferences();
        preferences.setAutoBitmapDownload(true);
        preferences.setPrimaryImageSize(5);

        startappNativeAd.loadAd(preferences, startAppAdListener);
    }

    public final void populateFacebookAd(NativeAd ad, AdViewHolder adView)
    {
        if (ad != null)
        {
            // Clears any earlier registration of this ad before its views are registered again at
            // the end of this method.
            ad.unregisterView();
        }
        // The fade and the delayed AdVisibilityRunnable both use 700 ms, so the layout is switched
        // from GONE to VISIBLE when the fade's span ends.
        adView.nativeLayout.animate().alpha(1.0f).setDuration(700);
        Handler handler = new Handler();
        handler.postDelayed(new AdVisibilityRunnable(this, adView), 700);

        // Old ad-choices views are removed first so a rebound holder shows only one AdOptionsView.
        adView.adChoicesContainer.removeAllViews();
        LinearLayout adChoicesContainer = adView.adChoicesContainer;

        AdOptionsView adOptionsView = new AdOptionsView(context, ad, adView.nativeLayout);
        adChoicesContainer.addView(adOptionsView, 0);

        // OR-ing in the underline flag keeps the text's existing paint flags.
        adView.socialContext.setPaintFlags(adView.socialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        adView.adTitle.setText(ad.getAdvertiserName());
        adView.adBody.setText(ad.getAdBodyText());
        adView.socialContext.setText(ad.getAdSocialContext());

        // Without a call to action the button is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        int visibility1 = ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE;
        adView.callToAction.setVisibility(visibility1);
        adView.callToAction.setText(ad.getAdCallToAction());
        adView.sponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adView.adTitle);
        clickableViews.add(adView.callToAction);
        clickableViews.add(adView.socialContext);
        clickableViews.add(adView.adBody);
        clickableViews.add(adView.sponsoredLabel);
        clickableViews.add(adView.adIcon);
        // The listed text views, button and icon are handed to the ad as its clickable views,
        // together with the container, media view and icon view.
        ad.registerViewForInteraction(adView.plainContainer, adView.adMedia, adView.adIcon, clickableViews);
    }

    public static boolean isAdLoaded(VideoAdapter adapter)
    {
        return adapter.adLoaded;
    }

    public static VideoListener getListener(VideoAdapter adapter)
    {
        return adapter.listener;
    }

    /**
     * Static bridge used by FacebookAdListener.onError to start the StartApp fallback for the same
     * holder.
     */
    public static void requestStartAppAd(VideoAdapter adapter, AdViewHolder holder)
    {
        adapter.loadStartAppAd(holder);
    }

    public static AdsCallback getAdsCallback(VideoAdapter adapter)
    {
        return adapter.adsCallback;
    }

    /**
     * Inflates native_layout into a cleared plainContainer, fills images and text from the first
     * NativeAdDetails, sends one impression, and gives each view a listener that sends a click for
     * that ad. Exceptions are swallowed: an empty list fails at the first get(0), after the layout
     * has been added, leaving an unfilled layout in the row.
     */
    public void populateStartAppAd(AdViewHolder adViewHolder, ArrayList<NativeAdDetails> arrayList)
    {
        try
        {

            // nativeLayout is passed only to build layout params; attachToRoot is false and the
            // layout is added to plainContainer below.
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.native_layout, adViewHolder.nativeLayout, false);
            adViewHolder.plainContainer.removeAllViews();

            ImageView imgtop;
            ImageView imgbot;
            ImageView iconImage;
            TextView adTitle;
            TextView adBody;
            Button callToAction;

            adViewHolder.plainContainer.addView(layout);
            imgtop = (ImageView) layout.findViewById(R.id.imgtop);
            imgbot = (ImageView) layout.findViewById(R.id.imgbot);
            iconImage = (ImageView) layout.findViewById(R.id.native_ad_icon);
            adTitle = (TextView) layout.findViewById(R.id.native_ad_title);
            adBody = (TextView) layout.findViewById(R.id.native_ad_body);
            callToAction = (Button) layout.findViewById(R.id.native_ad_call_to_action);


            Glide.with(context)
                    .load(arrayList.get(0).getImageUrl())
                    .placeholder(R.drawable.default_image)
                    .into(imgbot);
            // The same primary image loads twice: unblurred through Glide into imgbot and blurred
            // with radius 20 through Picasso into imgtop.
            RequestCreator j_top = Picasso.get().load(arrayList.get(0).getImageUrl());
            j_top.placeholder(R.drawable.default_image);

            BlurTransformation transformation = new BlurTransformation(context, 20);
            j_top.transform(transformation);
            j_top.into(imgtop, null);


            // The icon loads the secondary image bitmap rather than a URL; loadStartAppAd asks for
            // automatic bitmap download.
            Glide.with(context)
                    .load(arrayList.get(0).getSecondaryImageBitmap())
                    .placeholder(R.drawable.default_image)
                    .into(iconImage);

            adTitle.setText(arrayList.get(0).getTitle());
            adBody.setText(arrayList.get(0).getDescription());
            // One impression is sent per populateStartAppAd call, which is one per received
            // StartApp ad.
            arrayList.get(0).sendImpression(context);
            imgtop.setOnClickListener(new NativeAdTopImageClickListener(this, arrayList));
            imgbot.setOnClickListener(new NativeAdBottomImageClickListener(this, arrayList));
            iconImage.setOnClickListener(new NativeAdIconClickListener(this, arrayList));
            adTitle.setOnClickListener(new NativeAdTitleClickListener(this, arrayList));
            adBody.setOnClickListener(new NativeAdClickHandler(this, arrayList));
            callToAction.setOnClickListener(new NativeAdTapHandler(this, arrayList));
        }
        catch (Exception e)
        {
        }
    }


    /**
     * Static accessor for the adapter's context, used by the native ad click listeners when
     * sending clicks.
     */
    public static Context getContext(VideoAdapter adapter)
    {
        return adapter.context;
    }
    public interface VideoListener
    {

    }

    /**
     * Declares no methods; VideoItemClickListener casts an instance to VideoItemListener to reach
     * its activity.
     */
    public interface AdsCallback
    {

    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public LoadingViewHolder(View view)
        {
            super(view);
            // The indicator view is looked up but not kept; loading rows get no binding beyond the
            // zoom-in animation.
            AVLoadingIndicatorView progress = (AVLoadingIndicatorView) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Field initializers run after super(view), so itemView is already set when they call
     * findViewById.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder
    {

        public TextView title = (TextView) itemView.findViewById(R.id.title);
        public TextView language = (TextView) itemView.findViewById(R.id.langauge);
        public ImageView thumb = (ImageView) itemView.findViewById(R.id.video_thumb);
        public CardView card = (CardView) itemView.findViewById(R.id.main_card);

        public VideoViewHolder(View view)
        {
            super(view);

            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rel);
        }
    }

    /**
     * Holds the Facebook native views plus plainContainer, which the StartApp fallback fills; the
     * same holder receives a new ad request each time it is bound.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout plainContainer;
        public NativeAdLayout nativeLayout;
        public LinearLayout adChoicesContainer;
        public MediaView adMedia;
        public AdIconView adIcon;
        public TextView adTitle;
        public TextView socialContext;
        public TextView adBody;
        public Button callToAction;
        public TextView sponsoredLabel;

        public AdViewHolder(View view)
        {
            super(view);

            final NativeAd nativeAds = new NativeAd(VideoAdapter.getContext(VideoAdapter.this), ApplicationClass.fbPlacementTwo);

            plainContainer = (RelativeLayout) view.findViewById(R.id.native_plain);

            nativeLayout = (com.facebook.ads.NativeAdLayout) view.findViewById(R.id.native_layout);
            CardView ad_card = (CardView) view.findViewById(R.id.main_card);
            adIcon = (com.facebook.ads.AdIconView) view.findViewById(R.id.native_ad_icon);
            adTitle = (TextView) view.findViewById(R.id.native_ad_title);
            adMedia = (com.facebook.ads.MediaView) view.findViewById(R.id.native_ad_media);
            socialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
            adBody = (TextView) view.findViewById(R.id.native_ad_body);
            sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
            callToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);
            adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);
        }
    }
}
