/*
 * Concrete chapter-screen binding. Two static tables tell mapBindings where each view and the
 * included list layout go in a fourteen-slot array, and the constructor hands those slots to the
 * base class. invalidateAll, hasPendingBindings and executeBindings each also act on the included
 * list binding, so the list refreshes whenever this screen does. No field here is bound to data,
 * so running bindings only clears the flag and then runs the child's bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;

public class ChapterBinding extends ChapterBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts = layouts;
        // The view at slot 1 includes common_list_item, and the binding for that include is stored
        // at slot 2.
        layouts.setIncludes(1, new String[]{"common_list_item"}, new int[]{2}, new int[]{R.layout.common_list_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each id below is found by id and placed at the given slot. Slots 3 to 13 must match the
        // indices cast in the private constructor, or the wrong view is cast.
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.back, 4);
        sparseIntArray.put(R.id.title, 5);
        sparseIntArray.put(R.id.save, 6);
        sparseIntArray.put(R.id.chapter, 7);
        sparseIntArray.put(R.id.preChapter, 8);
        sparseIntArray.put(R.id.nextChapter, 9);
        sparseIntArray.put(R.id.ads, 10);
        sparseIntArray.put(R.id.jump_chapter, 11);
        sparseIntArray.put(R.id.btnGo, 12);
        sparseIntArray.put(R.id.index, 13);
    }

    public ChapterBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 14, includedLayouts, viewIdMap));
    }

    private ChapterBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 0 and 1 are the only plain views not listed in viewIdMap, and they are the ones
        // whose tags are cleared below.
        super(component, view, 1, (LinearLayout) bindings[10], (ImageView) bindings[4], (Button) bindings[12], (LinearLayout) bindings[7], (ListScreenBinding) bindings[2], (EditText) bindings[13], (LinearLayout) bindings[11], (Button) bindings[9], (Button) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (Toolbar) bindings[3]);
        this.dirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The child is invalidated too, so the included list also rebinds fully.
        // hasPendingBindings below likewise returns true while the child still has work pending.
        this.listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.listItem);
    }
}
