/*
 * Wires the tabbed pager layout to its views. Four slots are mapped, cast into the parent's
 * fields, and a first pass is scheduled. With no expressions, executeBindings only clears the
 * flags that invalidateAll sets to 1.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.huydev.readcomic.R;
import com.huydev.readcomic.common.LockableViewPager;

public class TabPagerBindingImpl extends TabPagerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold the divider, the pager and the tabs. The LinearLayout root takes slot 0.
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.tabs, 3);
  }

  public long mDirtyFlags = -1L;

  public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tabs come from slot 3 and the pager from slot 2, the reverse of the constructor's
    // argument order.
    super(bindingComponent, root, 0, (View) bindings[1]
        , (LinearLayout) bindings[0]
        , (TabLayout) bindings[3]
        , (LockableViewPager) bindings[2]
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
