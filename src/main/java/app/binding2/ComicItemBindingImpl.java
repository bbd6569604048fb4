/*
 * Binds the comic card layout by copying the comic's name into the title. The constructor resolves
 * the views into an index-addressed array and wires them to the parent's fields. invalidateAll
 * sets bit 1 and schedules a rebind, executeBindings takes and clears the flags under the object
 * lock, and hasPendingBindings reports whether any bit is still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

public class ComicItemBindingImpl extends ComicItemBinding {
  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 (card and title) are not listed
   * here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv, 2);
    sViewsWithIds.put(R.id.ivLoading, 3);
  }

  /**
   * Bit field of pending changes. executeBindings reacts to bits 0 and 1, and invalidateAll
   * replaces the starting all-ones value with 2.
   */
  public long mDirtyFlags = -1L;

  public ComicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 the root card, 1 the title, 2 the cover image and 3 the loading image,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ComicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (CardView) bindings[0]
        );
    this.title.setTag(null);
    this.card.setTag(null);
    setRootTag(root);
    // Forces a first bind so the title is filled even if mComic is never assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear inside the lock, so a flag raised while binding runs is kept for the
      // next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonModel comic = mComic;

    // Example: after invalidateAll the flags are 2, and 2 & 0x3 = 2, so the title is set. With a
    // null comic it receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String comicName = null;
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
}
