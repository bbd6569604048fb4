/*
 * Holds a one-row list item layout: the container row, plus an mCommonModel field that subclasses
 * update through setCommonModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class ListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout listContainer;
    // variables
    public CommonModel mCommonModel;

    public ListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout listContainer
) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
    }

    /**
     * TitleItemBinding implements this by storing the model and scheduling a rebind of the row's
     * title text.
     */
    public abstract void setCommonModel(@Nullable CommonModel commonModel);
}
