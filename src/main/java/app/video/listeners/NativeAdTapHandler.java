/*
 * Reports a tap on a native ad card to StartApp, using the adapter's context.
 */
package app.video.listeners;

import android.view.View;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

public class NativeAdTapHandler implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final ArrayList ads;

    public NativeAdTapHandler(VideoAdapter videoAdapter, ArrayList nativeAdDetails) {
        this.adapter = videoAdapter;
        this.ads = nativeAdDetails;
    }

    /**
     * Only the first entry of the list is reported; an empty list throws from get(0).
     */
    @Override
    public void onClick(View view) {
        ((NativeAdDetails)ads.get(0)).sendClick(VideoAdapter.getContext(adapter));
    }
}
