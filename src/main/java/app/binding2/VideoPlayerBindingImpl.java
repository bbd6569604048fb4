/*
 * Wires the video player layout to its views. Eight slots are mapped, seven of them by id plus the
 * FrameLayout root, and cast into the parent's fields. A first pass is then scheduled.
 * executeBindings only clears the flags, because nothing is bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 7, in id order: content, ads, title, video view, progress bar, media container
    // and web container.
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.ads, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.videoView, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.mc, 6);
    sViewsWithIds.put(R.id.web, 7);
  }

  /**
   * The FrameLayout root from slot 0, which the parent has no field for.
   */
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots out of order (2, 6, 5, 1, 3, 4, 7) to match the parent's argument list,
    // so a change to the id map must be mirrored here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2]
        , (FrameLayout) bindings[6]
        , (ProgressBar) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (VideoView) bindings[4]
        , (FrameLayout) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
