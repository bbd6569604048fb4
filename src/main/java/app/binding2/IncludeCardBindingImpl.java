/*
 * Binds a card whose LinearLayout includes a list screen layout, and forwards each lifecycle call
 * to that inner binding. invalidateAll marks both itself and the inner binding dirty before
 * scheduling a rebind. executeBindings clears its own flags and then binds the inner one.
 * hasPendingBindings is true if either binding has work left.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.R;

public class IncludeCardBindingImpl extends IncludeCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Three slots: 0 the CardView root, 1 the LinearLayout and 2 the included binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The layout included under slot 1 is placed in slot 2 of the bindings array, which the
    // constructor casts to ListScreenBinding.
    sIncludes.setIncludes(
        1, new String[] {"common_list_item"},
        new int[] {2},
        new int[] { R.layout.common_list_item});
  }
  /**
   * No views are looked up by id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final CardView mboundView0;

  public long mDirtyFlags = -1L;

  public IncludeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ListScreenBinding) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Bind the included list screen as well.
    executeBindingsOn(listScreen);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    // The inner binding is invalidated as well, so one call refreshes the whole card.
    listScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean outer binding still reports pending work while the included list screen has
    // unprocessed flags.
    if (listScreen.hasPendingBindings()) {
        return true;
    }
    return false;
  }
}
