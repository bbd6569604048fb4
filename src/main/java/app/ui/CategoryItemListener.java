/*
 * Item-click callback for the category list. Every click is discarded, and the fragment passed in
 * is not kept.
 */
package app.ui;

import com.huydev.readcomic.model.CommonModel;

import listener.ItemCallback;

public class CategoryItemListener implements ItemCallback {
    public CategoryItemListener(CategoryFragment categoryFragment) {

    }

    @Override
    public void onItemClick(CommonModel comic) {
        // Clicks on category items are ignored.
    }
}
