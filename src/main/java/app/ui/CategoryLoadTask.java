package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.firebase.database.DataSnapshot;
import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parses a category snapshot on a background thread into a name-sorted list of categories, each
 * holding its comics newest first. It then fills the spinner on the main thread.
 */
public class CategoryLoadTask extends AsyncTask<String, String, List<CommonModel>> {
    public final CategoryFragment fragment;
    public final DataSnapshot snapshot;

    public CategoryLoadTask(CategoryFragment fragment, DataSnapshot dataSnapshot) {
        this.fragment = fragment;
        this.snapshot = dataSnapshot;
    }

    @Override
    public List<CommonModel> doInBackground(String... params) {

        // This replaces the shared static list, so a spinner built from an earlier run keeps its
        // own list reference.
        fragment.categoryList = new ArrayList<>();
        HashMap<String, Object> hashMap = (HashMap) snapshot.getValue();
        for (Map.Entry<String, Object> entrySet : hashMap.entrySet()) {
            // The "infos" child holds a status text and a "flag" string. The flag becomes the
            // enableAds preference, and any value except "true" (ignoring case) stores false.
            if (entrySet.getKey().equals("infos")) {
                fragment.status = (String) ((HashMap) entrySet.getValue()).get("status");
                // commit() blocks until the write finishes, and here that happens on the
                // background thread.
                SharedPreferences.Editor edit = fragment.binding.getRoot().getContext().getSharedPreferences("ComicStory", Context.MODE_PRIVATE).edit();
                edit.putBoolean("enableAds", Boolean.parseBoolean((String) ((HashMap) entrySet.getValue()).get("flag")));
                edit.commit();
                Log.d(fragment.tag, "statusApp:" + fragment.status);
            } else if (!(entrySet.getKey() == null || entrySet.getValue() == null)) {
                String key = entrySet.getKey().toString();
                // First pass: builds one category per "category_" child from its "infos" map.
                // id_sql must be a decimal integer string, or Integer.valueOf throws.
                if (key.startsWith("category_")) {
                    for (Map.Entry infoEntry : ((HashMap<String, Object>) entrySet.getValue()).entrySet()) {
                        if (infoEntry.getKey().equals("infos") && infoEntry.getValue() != null) {
                            String idSQL = (String) ((HashMap<String, Object>) infoEntry.getValue()).get("id_sql");
                            String name = (String) ((HashMap<String, Object>) infoEntry.getValue()).get("name");
                            String url = (String) ((HashMap<String, Object>) infoEntry.getValue()).get("url");
                            CommonModel category = new CommonModel();
                            category.type = CommonModel.CATEGORY;
                            category.id = Integer.valueOf(idSQL);
                            category.name = name;
                            category.url = url;
                            // The second pass finds this category again by this child key.
                            category.key = entrySet.getKey().toString();
                            fragment.categoryList.add(category);
                        }
                    }
                }
            }
        }
        // This second pass runs after every category exists, so each comic under "list" can be
        // attached by key whatever the map order is.
        for (Map.Entry categoryEntry : hashMap.entrySet()) {
            if (!(categoryEntry.getKey().equals("infos") || categoryEntry.getKey() == null || categoryEntry.getValue() == null)) {
                String key = categoryEntry.getKey().toString();
                if (key.startsWith("category_")) {
                    for (Map.Entry listEntry : ((HashMap<String, Object>) categoryEntry.getValue()).entrySet()) {
                        if (listEntry.getKey().equals("list")) {
                            for (Map.Entry comicEntry : ((HashMap<String, Object>) listEntry.getValue()).entrySet()) {
                                // Each comic triggers a linear search, and break stops at the
                                // first category whose key matches.
                                Iterator it = fragment.categoryList.iterator();
                                while (it.hasNext()) {
                                    CommonModel categoryModel = (CommonModel) it.next();
                                    if (categoryModel.key.equals(categoryEntry.getKey())) {
                                        if (categoryModel.list == null) {
                                            categoryModel.list = new ArrayList();
                                        }
                                        String name = (String) ((HashMap<String, Object>) comicEntry.getValue()).get("name");
                                        String thumb = (String) ((HashMap<String, Object>) comicEntry.getValue()).get("thumbnail");
                                        // type arrives as a string, and a non-numeric value throws
                                        // NumberFormatException.
                                        int type = Integer.valueOf((String) ((HashMap<String, Object>) comicEntry.getValue()).get("type")).intValue();
                                        String url = (String) ((HashMap<String, Object>) comicEntry.getValue()).get("url");
                                        // timeInMillis stays a string, so the later sort compares
                                        // it as text.
                                        String timeInMillis = (String) ((HashMap<String, Object>) comicEntry.getValue()).get("timeInMillis");
                                        CommonModel model = new CommonModel();
                                        model.name = name;
                                        model.title = name;
                                        model.thumbnail = thumb;
                                        model.type = type;
                                        model.url = url;
                                        model.timeInMillis = timeInMillis;
                                        categoryModel.list.add(model);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // String.compareTo is case-sensitive, so "Zoo" sorts before "apple".
        Collections.sort(fragment.categoryList, new NameComparator(this));
        for (CommonModel categoryModel : fragment.categoryList) {
            if (categoryModel.list != null) {
                // Sorting ascending and then reversing gives newest first only when the timestamps
                // have equal length. As text, "999" sorts after "1000".
                Collections.sort(categoryModel.list, new TimeComparator(this));
                Collections.reverse(categoryModel.list);
            }
        }
        // Move the "Home" category to the front of the list.
        CommonModel homeCategory = null;
        for (int i = 0; i < fragment.categoryList.size(); i++) {
            // The match on "Home" is exact and case-sensitive. Only the first match moves, and
            // everything else keeps its name order.
            if (fragment.categoryList.get(i).name.equals("Home")) {
                homeCategory = fragment.categoryList.get(i);
                fragment.categoryList.remove(i);
                break;
            }
        }
        if (homeCategory != null) {
            fragment.categoryList.add(0, homeCategory);
        }
        return fragment.categoryList;
    }

    @Override
    public void onPostExecute(final List<CommonModel> list) {
        super.onPostExecute(list);
        // UI updates are skipped if the fragment detached while parsing.
        if (fragment.getActivity() != null) {
            int visibility;
            // A missing or empty status hides the banner.
            if (fragment.status == null || fragment.status.length() <= 0) {
                visibility = View.GONE;
            } else {
                fragment.binding.statusApp.setText(fragment.status);
                visibility = View.VISIBLE;
            }
            fragment.binding.statusApp.setVisibility(visibility);
            // With no categories, the spinner keeps whatever adapter it had before.
            if (list != null && list.size() > 0) {
                fragment.binding.spinner.getBackground().setColorFilter(fragment.getActivity().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                // ArrayAdapter shows each model through its toString().
                ArrayAdapter arrayAdapter = new ArrayAdapter(fragment.getActivity(), R.layout.simple_spinner_item, list);
                arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.binding.spinner.setAdapter(arrayAdapter);
                fragment.binding.spinner.setOnItemSelectedListener(new CategorySelectListener(fragment, list));
            }
        }
    }
}
