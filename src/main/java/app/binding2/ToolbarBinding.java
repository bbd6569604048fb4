/*
 * Concrete binding for a layout whose root linear layout includes common_list_item. The back icon
 * and title are found by id, and the list binding comes from the include table. The flag methods
 * also act on that child, so it rebinds and reports pending work together with this layout.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;

public class ToolbarBinding extends ToolbarBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        // The root at slot 0 includes common_list_item, and the binding for that include is stored
        // at slot 1 of the four-slot array.
        layouts.setIncludes(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(R.id.title, 3);
    }

    public ToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    private ToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the included list, slot 2 the back icon and slot 3 the
        // title, matching both static tables.
        super(component, view, 1, (ImageView) bindings[2], (ListScreenBinding) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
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
        // This layout binds no data of its own, so after its flag is cleared only the child's
        // bindings are run.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.listItem);
    }
}
