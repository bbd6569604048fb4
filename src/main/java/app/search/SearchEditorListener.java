/*
 * Runs the fragment's search when the keyboard's search action is pressed and reports the event as
 * handled. Any other editor action returns false, so the default handling still applies.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch();
            return true;
        }
        return false;
    }
}
