/*
 * Opens the private shared preferences file named spotlight_view_preferences for the given context
 * and holds it for callers.
 */
package e.w.a.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SpotlightPreferences
{
    public SharedPreferences preferences;

    public SpotlightPreferences(Context context)
    {
        preferences = context.getSharedPreferences("spotlight_view_preferences", Context.MODE_PRIVATE);
    }
}
