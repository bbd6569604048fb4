/*
 * When a category is picked from an AdapterView, this replaces the fragment's list with that
 * category's comics, with ad entries mixed in. It then asks the app to show an ad if one is due.
 * models is indexed by the selected position, so it must be in the same order as the adapter that
 * feeds the selector.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.comic.scrape.AppUtils;

import com.huydev.readcomic.MyApp;
import com.huydev.readcomic.model.CommonModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CategorySelectListener implements AdapterView.OnItemSelectedListener {

    public final CategoryFragment fragment;
    public final List models;

    public CategorySelectListener(CategoryFragment categoryFragment, List list) {
        fragment = categoryFragment;
        this.models = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final CategoryFragment categoryFragment = fragment;
        // The old rows are dropped before any new ones are added, so switching categories never
        // mixes lists.
        if (categoryFragment.adapter != null) {
            categoryFragment.adapter.items = new ArrayList();
            categoryFragment.adapter.notifyDataSetChanged();
        }
        CommonModel category = (CommonModel) models.get(position);
        categoryFragment.binding.commonList.emptyText.setVisibility(View.GONE);
        categoryFragment.binding.commonList.progressBar.setVisibility(View.GONE);
        // For a null or empty list, the empty text is shown and the method returns before any ad
        // logic.
        if (category.list == null || category.list.size() <= 0) {
            categoryFragment.binding.commonList.emptyText.setVisibility(View.VISIBLE);
            Log.d(categoryFragment.tag, "No data!");
            return;
        }
        Log.d(categoryFragment.tag, "Success!");
        // With five comics, count runs from 0 to 4 and ads go before counts 0 and 4. That gives
        // seven rows: ad, c0, c1, c2, c3, ad, c4.
        int count = 0;
        Iterator it = category.list.iterator();
        while (it.hasNext()) {
            CommonModel comic = (CommonModel) it.next();
            // An ad entry precedes every fourth item.
            if (count % 4 == 0) {
                categoryFragment.adapter.addItem(AppUtils.createAdsModel());
            }
            categoryFragment.adapter.addItem(comic);
            count++;
        }
        // The ad check only happens when the application context is a MyApp.
        if (categoryFragment.getActivity().getApplicationContext() instanceof MyApp) {
            ((MyApp) categoryFragment.getActivity().getApplicationContext()).showAdIfDue();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
