/*
 * On pull to refresh, swaps the SavedFragment's adapter list for a new empty one and tells the
 * adapter to redraw. Then the fragment loads its stories again.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public final SavedFragment fragment;
    public RefreshListener(SavedFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        ComicAdapter adapter = fragment.adapter;
        adapter.items = new ArrayList<>();
        adapter.notifyDataSetChanged();
        fragment.loadStories();
    }

}
