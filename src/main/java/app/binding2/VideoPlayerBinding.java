/*
 * Holds the views of a video player screen: ads and content LinearLayouts, media and web
 * FrameLayout containers, a progress bar, a title and a VideoView. All are supplied by the
 * subclass constructor and exposed as final fields, with no bound model.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final LinearLayout ads;

  public final FrameLayout mediaContainer;

  public final ProgressBar progressBar;

  /**
   * Set from slot 1 in the subclass, separate from the FrameLayout root in slot 0.
   */
  public final LinearLayout content;

  public final TextView title;

  public final VideoView videoView;

  public final FrameLayout webContainer;

  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ads, FrameLayout mediaContainer, ProgressBar progressBar,
      LinearLayout content, TextView title, VideoView videoView, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.mediaContainer = mediaContainer;
    this.progressBar = progressBar;
    this.content = content;
    this.title = title;
    this.videoView = videoView;
    this.webContainer = webContainer;
  }
}
