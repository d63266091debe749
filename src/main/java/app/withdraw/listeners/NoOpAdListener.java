package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

/**
 * Ad callback that does nothing; the withdraw argument is not kept.
 */
public class NoOpAdListener implements e.q.a.a.d_2 {

    public NoOpAdListener(MoneyWithdraw withdraw) {
    }

    @Override
    public void a() {

    }
}
