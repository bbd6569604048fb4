/*
 * Handles keyboard actions from a DetailsFragment text field. A Go action scrolls to the chosen
 * chapter and returns true to consume the event. Any other action returns false, so the default
 * handling runs.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SearchEditorListener implements TextView.OnEditorActionListener {

    public final DetailsFragment fragment;

    public SearchEditorListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        fragment.scrollToChapter();
        return true;
    }
}
