/*
 * Receives the Audience Network SDK's initialization result and writes its message to the debug
 * log under a fixed tag.
 */
package ads.support;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AdInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }
}
