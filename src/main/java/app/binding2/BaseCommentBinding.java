/*
 * Holds a comment card's views, set once by a subclass constructor: the root row, the comment body
 * text and its title text. It also has an mModel slot for the bound model.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class BaseCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView contentTitle;
    @NonNull
    public final LinearLayout root;
    // variables
    public CommonModel mModel;

    /**
     * Parameters come in the order root, content, title, which is not the field order, so
     * subclasses must pass views in this order.
     */
    public BaseCommentBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount
        , LinearLayout root
        , TextView content
        , TextView contentTitle
) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.content = content;
        this.contentTitle = contentTitle;
    }

    /**
     * CommentItemBinding implements this by storing the model and scheduling a rebind of the
     * title.
     */
    public abstract void setModel(@Nullable CommonModel model);
}
