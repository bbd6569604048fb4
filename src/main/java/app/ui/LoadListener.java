/*
 * Receives chapter load results for DetailsFragment. On success it hides the progress and refresh
 * indicators and appends each chapter. On empty it hides them and shows the empty text. Both do
 * nothing once the fragment has no activity.
 */
package app.ui;

import android.view.View;

import com.huydev.readcomic.model.CommonModel;

import java.util.List;

import listener.LoadCallback;

public class LoadListener implements LoadCallback {


    public final DetailsFragment fragment;

    public LoadListener(DetailsFragment detailsFragment) {

        this.fragment = detailsFragment;
    }

    @Override
    public void onSuccess(List<CommonModel> chapters) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.binding.listItem.progressBar.setVisibility(View.GONE);
        DetailsFragment.hideRefresh(fragment);
        // Chapters are appended to whatever the adapter already holds, since nothing is cleared
        // here.
        for (CommonModel chapter : chapters) {
            fragment.adapter.addItem(chapter);
        }
    }

    @Override
    public void onEmpty() {
        if (fragment.getActivity() == null) {
            return;
        }
        DetailsFragment.hideRefresh(fragment);
        fragment.binding.listItem.progressBar.setVisibility(View.GONE);
        fragment.binding.listItem.emptyText.setVisibility(View.VISIBLE);
    }
}
