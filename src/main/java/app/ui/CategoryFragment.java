package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.SearchFormBinding;

import com.huydev.readcomic.R;
import com.huydev.readcomic.SavedActivity;
import com.huydev.readcomic.SearchActivity;
import com.huydev.readcomic.model.CommonModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment implements View.OnClickListener {
    public SearchFormBinding binding;
    public ComicAdapter adapter;
    public c.c.c.j.d_2 database;
    public String tag = CategoryFragment.class.getSimpleName();
    public boolean isComplete;
    public c.c.c.j.n dataListener = new c.c.c.j.n() {
        @Override
        public void a(c.c.c.j.b_2 error) {
            Log.w(CategoryFragment.this.tag, "loadPost:onCancelled", new c.c.c.j.c_2("Firebase Database error: " + error.b));
        }

        @Override
        public void b(c.c.c.j.a dataSnapshot) {
            if (CategoryFragment.this.isComplete) {
                Log.d(CategoryFragment.this.tag, "isComplete --> dont update");
                return;
            }
            CategoryFragment.this.isComplete = true;
            new CategoryLoadTask(CategoryFragment.this, dataSnapshot).execute(new String[0]);
        }
    };
    public String status = "";
    public static List<CommonModel> categoryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SearchFormBinding) b.k.e_2.c(inflater, R.layout.category_fragment, container, false);
        View view = binding.d;
        if (f() != null) {
            binding.commonList.emptyView.setVisibility(View.GONE);
            binding.savedButton.setOnClickListener(this);
            binding.searchButton.setOnClickListener(this);
            adapter = new ComicAdapter(f(), new ArrayList(), new CategoryItemListener(this), false);
            binding.commonList.recyclerView.setLayoutManager(new LinearLayoutManager(f()));
            binding.commonList.recyclerView.setAdapter(adapter);
            if (adapter != null) {
                adapter.items = new ArrayList();
                adapter.a.a();
            }
            database = c.c.c.j.f_2.a().b("infos");
            database.a(new VersionListener(this));
        }
        return view;
    }




    @Override
    public void A(Bundle bundle) {
        super.A(bundle);
    }

    @Override
    public void E() {
        F = true;
        categoryList = null;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.savedButton) {
            startActivity(new Intent(f(), SavedActivity.class));
        } else if (v == binding.searchButton) {
            startActivity(new Intent(f(), SearchActivity.class));

        }
    }
}
