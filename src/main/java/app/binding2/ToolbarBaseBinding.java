/*
 * Abstract binding holding a back icon, a title text, a content layout and the binding of an
 * included list layout. A subclass supplies all of them.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ListScreenBinding listItem;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public ToolbarBaseBinding(Object obj, View view, int i, ImageView imageView, ListScreenBinding listScreenBinding, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.backIcon = imageView;
        this.listItem = listScreenBinding;
        // A non-null list binding is registered as a child of this binding before the remaining
        // fields are stored.
        if (listScreenBinding != null) {
            setContainedBinding(listScreenBinding);
        }
        this.contentLayout = linearLayout;
        this.titleText = textView;
    }
}
