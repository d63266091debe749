/*
 * Click listener for the blurred top image of a StartApp native ad row; it reports a click on the
 * first NativeAdDetails in the list.
 */
package app.video.listeners;

import android.view.View;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

public class NativeAdTopImageClickListener implements View.OnClickListener
{
    public final VideoAdapter adapter;
    public final ArrayList details;

    /**
     * details is the list given to populateStartAppAd; onClick uses only its first entry and the
     * adapter's context.
     */
    public NativeAdTopImageClickListener(VideoAdapter adapter, ArrayList details)
    {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View view)
    {
        ((NativeAdDetails) this.details.get(0)).sendClick(VideoAdapter.getContext(adapter));
    }
}
