/*
 * Shows the user's saved comics in a swipe-to-refresh list. onCreateView inflates the layout, sets
 * up an adapter that starts empty, and calls loadStories. loadStories runs a DatabaseLoadTask and
 * appends each returned item to the adapter when its callback fires. When a screen started with
 * request code 1 returns RESULT_OK with a model in its extras, onActivityResult deletes that story
 * from the database and removes the matching row from the adapter's list. Both paths set the
 * visibility of the empty-state text from what is left to show.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.ToolbarBaseBinding;
import app.comic.scrape.AppUtils;
import app.comic.scrape.ComicDatabase;
import app.comic.scrape.DatabaseLoadTask;
import listener.Tracker;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SavedFragment extends Fragment implements View.OnClickListener {

    public ToolbarBaseBinding binding;
    public ComicAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.funny_fragment, container, false);
        View view = binding.getRoot();

        // Without a host activity the adapter cannot be built and strings cannot be looked up, so
        // the bare inflated view is returned and no load starts.
        if (getActivity() == null) return view;

        binding.listItem.emptyText.setText("Không có truyện nào được lưu");

        // The adapter starts with an empty list; rows arrive only through loadStories.
        adapter = new ComicAdapter(getActivity(), new ArrayList<>(), new ItemOpenListener(this), false);

        binding.listItem.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listItem.recyclerView.setAdapter(adapter);
        binding.listItem.swipeRefresh.setEnabled(true);
        binding.listItem.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        binding.backIcon.setOnClickListener(this);
        binding.titleText.setText(AppUtils.getStringSafe(getActivity(), R.string.story_saved));

        loadStories();

        return view;
    }

    /**
     * Shows the spinner and hides the empty text before the background load; the callback reverses
     * both and stops the refresh indicator. The adapter is not cleared here, so each returned item
     * is added after whatever rows it already holds.
     */
    public final void loadStories() {
        binding.listItem.progressBar.setVisibility(View.VISIBLE);
        binding.listItem.emptyText.setVisibility(View.GONE);
        new DatabaseLoadTask(getActivity(), 2, new Tracker() {
            @Override
            public void onLoadSaved(CommonModel model) {
                binding.listItem.progressBar.setVisibility(View.GONE);
                binding.listItem.swipeRefresh.setRefreshing(false);
                for (CommonModel item : model.list) {
                    adapter.addItem(item);
                }
                // The empty-state text follows the size of this returned batch, not the adapter's
                // total.
                binding.listItem.emptyText.setVisibility(model.list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }).execute(new String[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the activity started with request code 1 that came back with
        // RESULT_OK triggers the delete; other results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ComicDatabase database = null;
            try {
                database = new ComicDatabase(getActivity(), "db.db", "db.db");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The returned intent carries the model to remove under CommonModel.KEY.
            CommonModel removedModel = (CommonModel) data.getSerializableExtra(CommonModel.KEY);
            database.deleteSavedStory(removedModel);
            List<CommonModel> savedStories = adapter.items;
            // Walks the list with a position counter and removes only the first entry whose id
            // matches, then breaks, so the for-each loop never continues over the changed list.
            // Example: ids [7, 9, 4] with removed id 9 removes index 1 and notifies from index 1
            // onward.
            if (savedStories != null && savedStories.size() != 0) {
                int position = 0;
                for (CommonModel item : savedStories) {
                    if (item.id == removedModel.id) {
                        savedStories.remove(position);
                        adapter.notifyItemRangeRemoved(position, 1);
                        // Rows after the removed one move up by one, so they are notified as
                        // changed and rebound at their new positions.
                        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                        break;
                    }
                    position++;
                }
            }
            // the empty text shows only when nothing but ads is left
            boolean anyContentLeft = false;
            for (CommonModel item : adapter.items) {
                if (item.type != CommonModel.ADS) {
                    anyContentLeft = true;
                    break;
                }
            }
            binding.listItem.emptyText.setVisibility(anyContentLeft ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener; a click forwards to the activity's
        // back handling.
        if (v == binding.backIcon) getActivity().onBackPressed();
    }
}
