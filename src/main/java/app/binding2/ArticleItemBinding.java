/*
 * Holds the views of an article page layout as public final fields: an ad strip, a loading
 * indicator, the root row and two text views. They are set once by a subclass constructor after
 * the ViewDataBinding base is built with the given local field count. It has no variables or
 * binding logic of its own; TextPageBinding supplies the slot mapping.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout ads;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public ArticleItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout ads
        , ProgressBar progressBar
        , LinearLayout rootContainer
        , TextView tvContent
        , TextView tvTitle
) {
        super(bindingComponent, root, localFieldCount);
        this.ads = ads;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
