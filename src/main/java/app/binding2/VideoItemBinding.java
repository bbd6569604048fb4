/*
 * Holds a video page's views, all fixed at construction by the subclass: an ad container, progress
 * bar, root row, title text and a VideoView. It defines no variables or binding logic;
 * VideoPageBinding supplies the slot mapping and a bind pass that writes no views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout ads;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VideoView videoView;

    public VideoItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout ads
        , ProgressBar progressBar
        , LinearLayout rootContainer
        , TextView tvTitle
        , VideoView videoView
) {
        super(bindingComponent, root, localFieldCount);
        this.ads = ads;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }
}
