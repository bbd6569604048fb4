/*
 * Minimal concrete binding whose only view is the linear layout at slot 0. With no data to bind,
 * the flag methods only track whether a rebind is pending, and executeBindings clears that flag.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public class ContainerBindingImpl extends ContainerBinding {
    public long dirtyFlags = -1;

    public ContainerBindingImpl(DataBindingComponent component, View view) {
        // mapBindings gets a one-slot array and no include or id tables, so slot 0 holds the root
        // view.
        super(component, view, 0, (LinearLayout) mapBindings(component, view, 1, null, null)[0]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
