/*
 * Volley error callback that discards every error; its constructor argument is accepted but not
 * kept.
 */
package ads.support;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.spintowin.utils.ApplicationClass;

public class EmptyErrorListener implements Response.ErrorListener {
    public EmptyErrorListener(ApplicationClass app) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
