/*
 * Abstract binding holding a single linear layout given by a subclass, with no behaviour of its
 * own.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public ListBaseBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
    }
}
