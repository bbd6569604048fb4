package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public class SearchEditorListener implements TextView.OnEditorActionListener {

    public final DetailsFragment fragment;

    public SearchEditorListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != 2) {
            return false;
        }
        fragment.scrollToChapter();
        return true;
    }
}
