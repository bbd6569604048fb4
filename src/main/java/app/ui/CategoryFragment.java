/*
 * Shows comic rows in a RecyclerView, with buttons that open the saved and search screens. Loading
 * takes two steps: a VersionListener on the "infos" node picks the category path, then attaches
 * dataListener to that path. Only the first snapshot goes to a CategoryLoadTask, and later changes
 * are logged and dropped through isComplete. categoryList is static, so it is shared by every
 * instance and lives until onDestroy clears it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.SearchFormBinding;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.huydev.readcomic.R;
import com.huydev.readcomic.SavedActivity;
import com.huydev.readcomic.SearchActivity;
import com.huydev.readcomic.model.CommonModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment implements View.OnClickListener {
    public SearchFormBinding binding;
    public ComicAdapter adapter;
    public DatabaseReference database;
    public String tag = CategoryFragment.class.getSimpleName();
    /**
     * Starts false and is set on the first snapshot. Nothing here resets it, so each instance
     * hands at most one snapshot to the load task.
     */
    public boolean isComplete;
    public ValueEventListener dataListener = new ValueEventListener() {
        @Override
        public void onCancelled(DatabaseError error) {
            // The error message is wrapped in a DatabaseException only so that Log.w records a
            // throwable. No retry follows.
            Log.w(CategoryFragment.this.tag, "loadPost:onCancelled", new DatabaseException("Firebase Database error: " + error.getMessage()));
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (CategoryFragment.this.isComplete) {
                Log.d(CategoryFragment.this.tag, "isComplete --> dont update");
                return;
            }
            // The flag is set before the task starts, so a snapshot that arrives while the task
            // runs is also ignored.
            CategoryFragment.this.isComplete = true;
            // The snapshot reaches the task through its constructor, and execute gets an empty
            // argument array.
            new CategoryLoadTask(CategoryFragment.this, dataSnapshot).execute(new String[0]);
        }
    };
    public String status = "";
    /**
     * Static, so it is visible to all instances and outlives any one view. onDestroy sets it back
     * to null.
     */
    public static List<CommonModel> categoryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_fragment, container, false);
        View view = binding.getRoot();
        // With no attached activity, nothing is wired or loaded and the bare inflated view is
        // returned.
        if (getActivity() != null) {
            binding.commonList.emptyText.setVisibility(View.GONE);
            binding.saved.setOnClickListener(this);
            binding.search.setOnClickListener(this);
            // The list starts empty, and CategoryItemListener ignores row clicks.
            adapter = new ComicAdapter(getActivity(), new ArrayList(), new CategoryItemListener(this), false);
            binding.commonList.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.commonList.recyclerView.setAdapter(adapter);
            if (adapter != null) {
                adapter.items = new ArrayList();
                adapter.notifyDataSetChanged();
            }
            // "infos" is read first. Its listener replaces this reference with the chosen category
            // path.
            database = FirebaseDatabase.getInstance().getReference("infos");
            database.addValueEventListener(new VersionListener(this));
        }
        return view;
    }




    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        categoryList = null;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound buttons. Any other view is ignored.
        if (v == binding.saved) {
            startActivity(new Intent(getActivity(), SavedActivity.class));
        } else if (v == binding.search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));

        }
    }
}
