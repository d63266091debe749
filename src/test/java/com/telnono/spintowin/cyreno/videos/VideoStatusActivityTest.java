/*
 * Drives the video feed screen under Robolectric against a local backend that serves its pages.
 * Before each test the feed's static paging state is reset and sounds get empty media info. Each
 * test then builds the activity and pumps the main looper through until() until the adapter
 * reaches an expected count, because page answers arrive on other threads. The tests cover the
 * first page with its ad rows, paging to the last page, refreshing, the offline error with retry,
 * and the intent that opens the player.
 */
package com.telnono.spintowin.cyreno.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VideoStatusActivityTest {
    /**
     * Starts once for the whole class, and every feed load in these tests depends on it answering.
     */
    @BeforeClass
    public static void server() throws Exception {
        server.BackendServer.start();
    }

    /** A signed package with sound, as installed; the feed's statics start empty as in a new process. */
    @Before
    public void install() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a")};
        // These statics outlive any one activity, so without this reset a test would begin from
        // the page and list a previous test left behind.
        VideoStatusActivity.videoList.clear();
        VideoStatusActivity.pageParam = "1";
        VideoStatusActivity.adCount = 0;
        // Robolectric's media player shadow refuses a data source it has no media info for, so
        // every sound gets an empty one.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 100 ms looper time plus 20 ms real sleep, about four seconds of
        // waiting; it never fails by itself, so a condition that never holds shows up in the
        // caller's asserts.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static VideoStatusActivity feed() throws InterruptedException {
        VideoStatusActivity feed = Robolectric.buildActivity(VideoStatusActivity.class).setup().get();
        // A full first page makes 12 adapter items, ad rows included.
        until(() -> feed.adapter.getItemCount() == 12);
        return feed;
    }

    static void scrollToEnd(VideoStatusActivity feed, int expected) throws InterruptedException {
        // Showing the last item is what asks for the next page; the wait also needs the spinner
        // stopped, so the load has fully ended.
        feed.recyclerView.scrollToPosition(feed.adapter.getItemCount() - 1);
        until(() -> feed.adapter.getItemCount() == expected && !feed.swipeRefresh.isRefreshing());
    }

    @Test
    public void feedShowsTheFirstPageWithAdRows() throws Exception {
        VideoStatusActivity feed = feed();
        // Position 0 has type 1, while positions 4 and 9, the ad rows among the first 12 items,
        // have type 3.
        assertEquals(1, feed.adapter.getItemViewType(0));
        assertEquals(3, feed.adapter.getItemViewType(4));
        assertEquals(3, feed.adapter.getItemViewType(9));
        View first = feed.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("Status video 1", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("0", feed.coinText.getText().toString());
        // Loading the first page moved pageParam from the "1" set in install() to "2".
        assertEquals("2", VideoStatusActivity.pageParam);
    }

    @Test
    public void scrollingLoadsPagesUntilTheLastAndRefreshStartsAgain() throws Exception {
        VideoStatusActivity feed = feed();
        // The list grows 12, 24, then 31; after the short last page pageParam is "0", and another
        // scroll to the end adds nothing.
        scrollToEnd(feed, 24);
        scrollToEnd(feed, 31);
        assertEquals("0", VideoStatusActivity.pageParam);
        scrollToEnd(feed, 31);
        assertEquals(31, VideoStatusActivity.videoList.size());
        assertEquals(View.VISIBLE, feed.scrollToTopButton.getVisibility());
        feed.scrollToTopButton.performClick();
        until(() -> feed.scrollToTopButton.getVisibility() == View.GONE);
        assertEquals(0, ((GridLayoutManager) feed.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

        // SwipeRefreshLayout keeps its refresh listener in a private field with no getter, so it
        // is read by reflection and called directly, as a pull would call it.
        SwipeRefreshLayout.OnRefreshListener refresh = readField(feed.swipeRefresh, "mListener");
        refresh.onRefresh();
        // Refreshing starts over from the first page: 12 items again and pageParam back at "2".
        until(() -> feed.adapter.getItemCount() == 12 && !feed.swipeRefresh.isRefreshing());
        assertEquals(12, feed.adapter.getItemCount());
        assertEquals("2", VideoStatusActivity.pageParam);
    }

    @Test
    public void offlineStartShowsTheErrorAndRetryLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        VideoStatusActivity feed = Robolectric.buildActivity(VideoStatusActivity.class).setup().get();
        assertEquals(View.VISIBLE, feed.errorView.getVisibility());
        assertEquals(feed.getString(R.string.check_internet), feed.errorText.getText().toString());

        shadowOf(cm).setActiveNetworkInfo(online);
        feed.findViewById(R.id.retry).performClick();
        until(() -> feed.adapter.getItemCount() == 12);
        assertEquals(View.GONE, feed.errorView.getVisibility());
    }

    @Test
    public void tappingAVideoOpensThePlayer() throws Exception {
        VideoStatusActivity feed = feed();
        // Position 1 is the second video, so the intent carries that row's id, file, name,
        // thumbnail and list position.
        feed.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.main_card).performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("id"));
        assertEquals("https://backend.example/files/video1.mp4", open.getStringExtra("path"));
        assertEquals("Status video 2", open.getStringExtra("videoname"));
        assertEquals("https://backend.example/files/thumb3.png", open.getStringExtra("thumb"));
        assertEquals(1, open.getIntExtra("position", -1));
    }

    @SuppressWarnings("unchecked")
    static <T> T readField(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own runtime class, not its superclasses, and
        // throws NoSuchFieldException if the name is absent there.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
