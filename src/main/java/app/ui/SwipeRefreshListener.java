/*
 * On pull-to-refresh, this empties the DetailsFragment adapter and reloads its content.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DetailsFragment fragment;

    public SwipeRefreshListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public void onRefresh() {
        // The rows are cleared and redrawn before loadContent, so reloaded items are not appended
        // after the old ones.
        fragment.adapter.items = new ArrayList();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadContent();
    }
}
