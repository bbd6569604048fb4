/*
 * Search screen that inflates its layout, wires the icons and the keyboard search action to
 * performSearch, and shows an initially empty adapter in the included list. performSearch trims
 * the query, clears the adapter, hides the keyboard, shows the progress bar and starts a
 * SearchTask. That task later reads binding and adapter to show results or the empty text, so both
 * fields are shared with it. Both are assigned only in onCreateView.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.SearchFragmentBinding;
import app.ui.ComicAdapter;
import app.comic.scrape.AppUtils;

import com.huydev.readcomic.R;

import java.util.ArrayList;

public class SearchFragment extends Fragment implements View.OnClickListener {
    public SearchFragmentBinding binding;
    public ComicAdapter adapter;
    public String tag = SearchFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false);
        View rootView = binding.getRoot();
        // Setup runs only while the fragment is attached to an activity, because the adapter and
        // layout manager take that activity as their context. When the fragment is detached,
        // adapter stays null and no listeners are set.
        if (getActivity() != null) {
            binding.listItem.progressBar.setVisibility(View.GONE);
            binding.listItem.emptyText.setVisibility(View.GONE);

            binding.searchIcon.setOnClickListener(this);
            binding.backIcon.setOnClickListener(this);

            // The list starts empty. SearchTask appends to it, and performSearch replaces it
            // before each new search.
            adapter = new ComicAdapter(getActivity(), new ArrayList<>(), new ModelClickListener(this), false);
            binding.listItem.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.listItem.recyclerView.setAdapter(adapter);

            binding.searchInput.setOnEditorActionListener(new SearchEditorListener(this));
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void performSearch() {
        String query = binding.searchInput.getText().toString().trim();
        // When AppUtils.isBlank accepts the trimmed query, the method returns before the list or
        // any view is touched.
        if (AppUtils.isBlank(query)) {
            return;
        }
        if (adapter != null) {
            // Old results are dropped before the task starts, so the task's additions land in an
            // empty list.
            adapter.items = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
        AppUtils.hideKeyboard(getActivity(), binding.searchInput);
        binding.listItem.emptyText.setVisibility(View.GONE);
        binding.listItem.progressBar.setVisibility(View.VISIBLE);
        new SearchTask(this, query).execute();
        binding.listItem.emptyText.setVisibility(View.GONE);
        boolean shouldShowLoading = adapter == null || adapter.getItemCount() == 0;
        if (shouldShowLoading) {
            binding.listItem.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.searchIcon) {
            performSearch();
        } else if (view == binding.backIcon) {
            getActivity().finish();
        }
    }
}
