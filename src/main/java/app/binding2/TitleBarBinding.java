/*
 * Holds a title bar's views, set once by a subclass constructor: the root row, the saved and
 * search icons, and the title text.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final ImageView saved;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass saved before search; HeaderBinding does this by passing slot 3 ahead of
     * slot 2.
     */
    public TitleBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout rootContainer
        , ImageView saved
        , ImageView search
        , TextView titleText
) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.saved = saved;
        this.search = search;
        this.titleText = titleText;
    }
}
