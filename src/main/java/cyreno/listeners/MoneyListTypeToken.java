/*
 * Gson type token whose getType() describes List<AppEntry>, so a JSON array can be read into that
 * list; the activity argument is not used.
 */
package cyreno.listeners;

import com.google.gson.reflect.TypeToken;
import com.telnono.spintowin.cyreno.MainActivity;

import ads.support.AppEntry;

import java.util.List;

public class MoneyListTypeToken extends TypeToken<List<AppEntry>> {
    public MoneyListTypeToken(MainActivity activity) {
        super();
    }
}
