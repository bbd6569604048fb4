/*
 * Concrete binding for a layout whose only view is the linear layout at slot 0. With no data to
 * bind, its flag only records that a rebind was requested, and executeBindings clears it.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutBinding extends LayoutBaseBinding {
    public long dirtyFlags = -1;

    public LayoutBinding(DataBindingComponent component, View view) {
        super(component, view, 0, (LinearLayout) mapBindings(component, view, 1, null, null)[0]);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here keeps hasPendingBindings true until executeBindings resets it
            // to zero under the same monitor.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
