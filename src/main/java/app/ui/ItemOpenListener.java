/*
 * Opens a tapped item in DetailsActivity with the model under CommonModel.KEY, started from the
 * SavedFragment with request code 1 so the result returns to that fragment.
 */
package app.ui;

import android.content.Intent;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.model.CommonModel;

import listener.ItemCallback;

public class ItemOpenListener implements ItemCallback{
    public final SavedFragment fragment;
    public ItemOpenListener(SavedFragment fragment) {
        this.fragment = fragment ;
    }
    @Override
    public void onItemClick(CommonModel model) {
        Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
        intent.putExtra(CommonModel.KEY, model);
        fragment.startActivityForResult(intent, 1);
    }
}
