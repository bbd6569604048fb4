/*
 * Holds the views of a comic thumbnail layout, fixed at construction: two images, a name label, a
 * details label and the root row. It also holds an mModel field that subclasses fill through
 * setModel. ComicThumbBinding is the concrete form, and it reads only the model's name.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class BaseComicThumbBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView details;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout root;
    // variables
    public CommonModel mModel;

    public BaseComicThumbBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount
        , TextView details
        , ImageView iv
        , ImageView ivLoading
        , TextView name
        , LinearLayout root
) {
        super(bindingComponent, view, localFieldCount);
        this.details = details;
        this.iv = iv;
        this.ivLoading = ivLoading;
        this.name = name;
        this.root = root;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind instead of updating
     * views on the spot.
     */
    public abstract void setModel(@Nullable CommonModel model);
}
