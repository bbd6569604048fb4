/*
 * Resolves the progress layout's two views, the LinearLayout root in slot 0 and the ProgressBar in
 * slot 1, and schedules a first pass. With nothing bound, each executeBindings just resets the
 * flags that invalidateAll raises to 2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;

public class ProgressLayoutBindingImpl extends ProgressLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the ProgressBar is looked up by id. The root takes slot 0.
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  public long mDirtyFlags = -1L;

  public ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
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
