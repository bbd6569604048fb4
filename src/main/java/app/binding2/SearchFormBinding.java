/*
 * Holds a search form's views and its included list binding, all fixed at construction. Subclasses
 * only supply them in the constructor's order: list, root, saved, search, spinner, status label.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ListScreenBinding commonList;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button saved;
    @NonNull
    public final Button search;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView statusApp;

    public SearchFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ListScreenBinding commonList
        , LinearLayout container
        , Button saved
        , Button search
        , Spinner spinner
        , TextView statusApp
) {
        super(bindingComponent, root, localFieldCount);
        this.commonList = commonList;
            // The list is linked as a contained binding right after it is stored, so every
            // subclass gets the link without repeating the call.
            setContainedBinding(this.commonList);
        this.container = container;
        this.saved = saved;
        this.search = search;
        this.spinner = spinner;
        this.statusApp = statusApp;
    }
}
