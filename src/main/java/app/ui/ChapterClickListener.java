/*
 * Forwards list clicks to DetailsFragment.openChapter, but only for models whose type is CHAPTER.
 * Clicks on any other type do nothing.
 */
package app.ui;

import com.huydev.readcomic.model.CommonModel;

import listener.ItemCallback;

public class ChapterClickListener implements ItemCallback {

    public final DetailsFragment fragment;

    public ChapterClickListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public void onItemClick(CommonModel chapter) {
        if (chapter.type == CommonModel.CHAPTER) {
            fragment.openChapter(chapter);
        }
    }
}
