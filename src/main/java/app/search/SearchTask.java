/*
 * Filters comics by name on a background thread and then shows them in the search fragment.
 * doInBackground scans each category in CategoryFragment.categoryList and keeps comics whose name
 * contains the query, ignoring case. It skips any name it has already kept. onPostExecute hides
 * the progress bar and either appends the matches to the fragment's adapter with ad entries mixed
 * in, or shows the empty text.
 */
package app.search;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app.ui.CategoryFragment;
import app.comic.scrape.AppUtils;

import com.huydev.readcomic.model.CommonModel;

import java.util.ArrayList;
import java.util.List;

public class SearchTask extends AsyncTask<String, Void, List<CommonModel>> {
    public final SearchFragment fragment;
    public final String query;

    public SearchTask(SearchFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public List<CommonModel> doInBackground(String... strings) {
        ArrayList<CommonModel> results = new ArrayList<>();
        // null before the categories load and after their page is destroyed
        if (CategoryFragment.categoryList == null) {
            return results;
        }
        for (CommonModel category : CategoryFragment.categoryList) {
            if (category.list == null) {
                continue;
            }
            for (CommonModel comic : category.list) {
                Log.d(fragment.tag, "comic.name:" + comic.name);
                // Both sides are upper-cased before comparing, so the query "ab" matches a name
                // "Cab". The inner loop then rejects a second comic with the same name from
                // another category.
                if (comic.name.toUpperCase().contains(query.toUpperCase())) {
                    boolean isAdd = true;
                    for (CommonModel item : results) {
                        if (comic.name.equalsIgnoreCase(item.name)) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        results.add(comic);
                    }
                }
            }
        }
        return results;
    }

    @Override
    public void onPostExecute(List<CommonModel> commonModels) {
        super.onPostExecute(commonModels);
        // A fragment that was detached while the task ran has no activity, and in that case the
        // results are dropped.
        if (fragment.getActivity() != null) {
            fragment.binding.listItem.progressBar.setVisibility(View.GONE);
            if (commonModels != null && commonModels.size() > 0) {
                // With six results the adapter receives ad, r0, r1, r2, r3, ad, r4, r5, because i
                // is 0 and then 4 when an ad is added.
                int i = 0;
                for (CommonModel item : commonModels) {
                    // An ad entry precedes every fourth result
                    if (i % 4 == 0) {
                        fragment.adapter.addItem(AppUtils.createAdsModel());
                    }
                    fragment.adapter.addItem(item);
                    i++;
                }
            } else {
                fragment.binding.listItem.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
