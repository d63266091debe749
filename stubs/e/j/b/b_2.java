package e.j.b;

import android.content.Context;
import java.util.List;

// Stand-in for Flurry analytics (renamed), which cannot be had here: a task that would register
// modules; it does nothing.
public class b_2 {
    public b_2(i_2 agent, Context context, List modules) {
    }
}
