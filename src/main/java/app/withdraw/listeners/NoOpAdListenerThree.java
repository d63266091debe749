package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

/**
 * Ad callback that does nothing; the withdraw argument is not kept.
 */
public class NoOpAdListenerThree implements e.q.a.a.d_2 {

    public NoOpAdListenerThree(MoneyWithdraw withdraw) {
    }

    @Override
    public void a() {

    }
}
