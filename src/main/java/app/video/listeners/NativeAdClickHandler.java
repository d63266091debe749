package app.video.listeners;

import android.view.View;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

// Click handler for native ad card - reports the click to StartApp
public class NativeAdClickHandler implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final ArrayList ads;

    public NativeAdClickHandler(VideoAdapter videoAdapter, ArrayList nativeAdDetails) {
        this.adapter = videoAdapter;
        this.ads = nativeAdDetails;
    }

    /**
     * Only the first ad in the list is reported, so the list must not be empty when the card is
     * tapped.
     */
    @Override
    public void onClick(View view) {
        // Track ad click event when user taps the native ad card
       ((NativeAdDetails)ads.get(0)).sendClick(VideoAdapter.getContext(adapter));
    }
}
