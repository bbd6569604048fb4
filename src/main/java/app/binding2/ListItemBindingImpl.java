/*
 * Binds one list row by copying the comic's name into its title TextView. setComic stores the
 * model, raises bit 0 and requests a rebind, while invalidateAll raises bit 1. executeBindings
 * takes and clears the flags under the lock and updates the title when either bit is set.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemBindingImpl extends ListItemBinding2 {
  /**
   * Resolved from slot 1 in the constructor, because the parent constructor receives only the
   * container.
   */
  public final TextView title;

  public long mDirtyFlags = -1L;

  public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 the container root and 1 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]
        );
    this.title = (TextView) bindings[1];
    this.title.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.huydev.readcomic.model.CommonModel comic = mComic;
    java.lang.String comicName = null;

    // Example: setComic on a clean binding leaves the flags at 1, and 1 & 0x3 = 1, so the name is
    // written. A null comic clears the title.
    if ((dirtyFlags & 0x3L) != 0) {
      comicName = null;
      if (comic != null) {
        // read comic.name
        comicName = comic.name;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.title, comicName);
      }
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

  @Override
  public void setComic(com.huydev.readcomic.model.CommonModel Comic) {
    this.mComic = Comic;
    synchronized(this) {
      // OR rather than assignment keeps any invalidation bit that has not been processed yet.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
