/*
 * Exercises the offer list screen against a local backend: its rows, the coin total, offers marked
 * done from the local database, failed loads and retry, malformed entries, and moving on to the
 * install screen or home. Each test opens the list through EarnHost.openList, which waits for the
 * first load to end and lays out the recycler so that rows exist. The tests then call the response
 * and error listeners directly, or click views, and read the screen's fields. A per-test device
 * step gives the package its signature and makes sounds playable.
 */
package com.telnono.spintowin.cyreno.appandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telnono.spintowin.cyreno.appandearn.EarnHost.*;
import static com.telnono.spintowin.cyreno.refer.InformationTest.touch;

import android.content.Intent;
import android.view.View;

import com.android.volley.NoConnectionError;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.support.AppDatabaseHelper;
import app.earn.callbacks.AppListErrorListener;
import app.earn.callbacks.AppListResponseListener;

@RunWith(RobolectricTestRunner.class)
public class EarnAppListActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, because every test loads the list from this backend.
        server.BackendServer.start();
    }

    @Before
    public void device() {
        EarnHost.device();
    }

    @Test
    public void showsTheOffersWithCoinsAndMarksDoneOnes() throws Exception {
        AppDatabaseHelper db = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        // A stored record for app id "2" is set up before the load. The test then expects the
        // second row to show its done marker and hide its button.
        db.insertAppRecord("2", "com.example.wordhunt", "1", "1", "0", "1");
        // A 100-coin ledger entry, which the header's coin view is expected to show as "100".
        db.insertTransaction("Install App", 100);
        EarnAppListActivity list = openList();

        // Three offers come back from the backend.
        assertEquals(3, list.adapter.getItemCount());
        assertEquals("100", text(list.findViewById(R.id.coin)));
        assertEquals("Quiz Time", text(row(list, 0).findViewById(R.id.apppdesc)));
        assertEquals("Install Quiz Time and open it for a while.", text(row(list, 0).findViewById(R.id.appname)));
        assertEquals("Get 150 Points", text(row(list, 0).findViewById(R.id.button)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.task_com).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.task_com).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.button_liner).getVisibility());
        // Three offers plus one record stored beforehand still give three rows, so the load does
        // not store a second copy of an offer already present.
        assertEquals(3, db.getReadableDatabase().rawQuery("select * from earnapps", null).getCount());

        // Tapping an offer that is already done starts no screen.
        row(list, 1).performClick();
        assertNull(next(list));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewOnlyOverAnEmptyListAndRetryLoads() throws Exception {
        EarnAppListActivity list = openList();
        // The list already holds three apps, so a failed load keeps them and leaves the error view
        // hidden.
        new AppListErrorListener(list).onErrorResponse(new NoConnectionError());
        assertEquals(View.GONE, list.findViewById(R.id.error_view).getVisibility());
        assertEquals(3, list.apps.size());

        // An empty "posts" array clears the list, so the next failure has an empty list to cover.
        new AppListResponseListener(list).onResponse("{\"posts\":[]}");
        // The spinner is switched on by hand so the test can check that the error path stops it.
        list.swipeRefresh.setRefreshing(true);
        new AppListErrorListener(list).onErrorResponse(new NoConnectionError());
        assertFalse(list.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, list.findViewById(R.id.error_view).getVisibility());
        assertEquals("Something went wrong. Please try again.", list.errorText.getText().toString());

        // Retry must restart the spinner and fetch again. waitFor then polls until all three apps
        // are back and the spinner has stopped.
        list.findViewById(R.id.retry).performClick();
        assertTrue(list.swipeRefresh.isRefreshing());
        waitFor(() -> list.apps.size() == 3 && !list.swipeRefresh.isRefreshing());
    }

    @Test
    public void anEntryWithAMissingFieldStopsTheSpinner() throws Exception {
        EarnAppListActivity list = openList();
        list.swipeRefresh.setRefreshing(true);
        // An entry with only an id lacks the fields a row needs. The listener must still stop the
        // spinner rather than leave it running.
        new AppListResponseListener(list).onResponse("{\"posts\":[{\"id\":\"9\"}]}");
        assertFalse(list.swipeRefresh.isRefreshing());
    }

    @Test
    public void choosingAnOfferOpensTheInstallScreenWithIt() throws Exception {
        EarnAppListActivity list = openList();
        touch(row(list, 0).findViewById(R.id.button));
        Intent intent = next(list);
        assertEquals(appinstallactivity.class.getName(), intent.getComponent().getClassName());

        // The install screen is built from the exact intent the list started, as a real tap would
        // deliver it.
        appinstallactivity screen = Robolectric.buildActivity(appinstallactivity.class, intent).setup().get();
        assertEquals("Quiz Time", screen.appNameView.getText().toString());
        // The label shows 150 coins while rewardCoins is 50. The install test below pays 100 on
        // install and 50 after use, so 150 is the sum of both parts.
        assertEquals("Install and Earn 150 Coins", screen.installView.getText().toString());
        assertEquals("Install Quiz Time, open it and keep using it to earn coins.", screen.readMoreView.getText().toString().trim());
        assertEquals(50, screen.rewardCoins);
    }

    @Test
    public void backOpensTheHomeScreen() throws Exception {
        EarnAppListActivity list = openList();
        // Back from the list starts the home screen.
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(list).getComponent().getClassName());
    }
}
