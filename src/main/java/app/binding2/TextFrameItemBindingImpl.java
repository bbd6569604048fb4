/*
 * Binds a framed item by copying the comic's title (not its name) into the title TextView.
 * setComic raises bit 0, and invalidateAll raises bit 1. executeBindings snapshots and clears the
 * flags under the lock and writes the text when either bit is set.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextFrameItemBindingImpl extends TextFrameItemBinding {
  public long mDirtyFlags = -1L;

  public TextFrameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 the FrameLayout root and 1 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private TextFrameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]
        , (FrameLayout) bindings[0]
        );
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
    java.lang.String comicTitle = null;

    // Example: the first pass after construction sees flags 2, and 2 & 0x3 = 2, so the title is
    // written, or cleared if no comic has been set.
    if ((dirtyFlags & 0x3L) != 0) {
      comicTitle = null;
      if (comic != null) {
        // read comic.title
        comicTitle = comic.title;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.title, comicTitle);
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
      // OR keeps an unprocessed invalidation bit alongside the comic bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 1 before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
