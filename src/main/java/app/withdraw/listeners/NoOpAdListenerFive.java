package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

/**
 * Ad callback that does nothing; the withdraw argument is not kept.
 */
public class NoOpAdListenerFive implements e.q.a.a.d_2 {

    public NoOpAdListenerFive(MoneyWithdraw withdraw) {
    }

    @Override
    public void a() {

    }
}
