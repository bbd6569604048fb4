/*
 * Abstract binding for the search screen. It holds the back and search icons, the search input, a
 * result layout, and the binding of an included list layout. SearchFragment uses that list binding
 * for its progress bar, empty text and recycler view.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ListScreenBinding listItem;
    public final EditText searchInput;
    public final LinearLayout resultLayout;
    public final ImageView searchIcon;

    public SearchFragmentBinding(Object obj, View view, int i, ImageView imageView, ListScreenBinding listScreenBinding, EditText editText, LinearLayout linearLayout, ImageView imageView2) {
        super(obj, view, i);
        this.backIcon = imageView;
        this.listItem = listScreenBinding;
        // When the included list binding is not null, it is registered as a child of this binding.
        if (listScreenBinding != null) {
            setContainedBinding(listScreenBinding);
        }
        this.searchInput = editText;
        this.resultLayout = linearLayout;
        this.searchIcon = imageView2;
    }
}
