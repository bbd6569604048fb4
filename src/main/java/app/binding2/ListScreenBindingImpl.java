/*
 * Wires a list screen layout to its views. The constructor maps six slots, casts them into the
 * parent's fields and schedules a first pass. No expressions are bound, so executeBindings only
 * clears the flags that invalidateAll sets and hasPendingBindings checks.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huydev.readcomic.R;

public class ListScreenBindingImpl extends ListScreenBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 through 5. Slot 0 is the FrameLayout root, kept in mboundView0.
    sViewsWithIds.put(R.id.btnReload, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.tvNodata, 5);
  }

  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: the progress bar is slot 4 but the second argument.
    // A layout change must therefore update both the id map and these casts.
    super(bindingComponent, root, 0, (Button) bindings[1]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (TextView) bindings[5]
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
      // Any nonzero value marks work as pending. This layout uses 1 rather than 2 as its
      // invalidation value.
      mDirtyFlags = 1L;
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
