package app.video.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Infinite scroll detector - when the last list item becomes visible and no load is pending, triggers load more
public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final VideoAdapter mAdapter;
    public final LinearLayoutManager mLayoutManager;

    public InfiniteScrollListener(VideoAdapter videoAdapter, LinearLayoutManager linearLayoutManager) {
        this.mAdapter = videoAdapter;
        this.mLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItemPosition = this.mLayoutManager.findLastVisibleItemPosition();
        // The flag blocks repeat triggers; the page comes from the count, so 40 items gives 40 / 2
        // / 10 = 2 and page 3 is then requested.
        if (!VideoAdapter.isAdLoaded(this.mAdapter) && lastVisibleItemPosition == this.mAdapter.getVideoCount() - 1 && VideoAdapter.getListener(this.mAdapter) != null) {
            // Calculate next page number based on current item count
            int nextPage = (this.mAdapter.getVideoCount() / 2) / 10;
            ((VideoLoadMoreListener) VideoAdapter.getListener(this.mAdapter)).onLoadMore(nextPage);
            // Set after the trigger so further scrolls do nothing while it stays true.
            VideoAdapter.setAdLoaded(this.mAdapter, true);
        }
    }
}
