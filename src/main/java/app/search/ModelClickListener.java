/*
 * Item callback handed to the search results adapter. It receives the tapped model through
 * onItemClick.
 */
package app.search;

import listener.ItemCallback;

import com.huydev.readcomic.model.CommonModel;

public class ModelClickListener implements ItemCallback {

    public ModelClickListener(SearchFragment fragment) {
    }

    @Override
    public void onItemClick(CommonModel item) {
    }
}
