/*
 * Holds one image page's views, all fixed at construction: a scalable image view, a progress bar,
 * a reload button and the frame root. There is no model variable, and PageImageBinding's bind pass
 * writes none of these views, so the binding itself never sets their loading state.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.common.ScaleImageView;

public abstract class BasePageImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ScaleImageView iv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button reload;
    @NonNull
    public final FrameLayout root;

    public BasePageImageBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount
        , ScaleImageView iv
        , ProgressBar progressBar
        , Button reload
        , FrameLayout root
) {
        super(bindingComponent, view, localFieldCount);
        this.iv = iv;
        this.progressBar = progressBar;
        this.reload = reload;
        this.root = root;
    }
}
