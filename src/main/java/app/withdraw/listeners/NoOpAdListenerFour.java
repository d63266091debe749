package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

/**
 * Ad callback that does nothing; the withdraw argument is not kept.
 */
public class NoOpAdListenerFour implements e.q.a.a.d_2 {

    public NoOpAdListenerFour(MoneyWithdraw withdraw) {
    }

    @Override
    public void a() {

    }
}
