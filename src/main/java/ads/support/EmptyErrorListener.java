package ads.support;

import com.telnono.spintowin.utils.ApplicationClass;

import e.c.b.r;
import e.c.b.v;

/**
 * Drops every request error: nothing is logged, retried or stored.
 */
public class EmptyErrorListener implements r.a_2 {
    public EmptyErrorListener(ApplicationClass app) {
    }

    @Override
    public void a(v error) {

    }
}
