/*
 * Concrete main-activity binding whose frame layout is the single view at slot 0. Nothing is
 * bound, so invalidateAll only flags a pending rebind and executeBindings clears the flag.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public class MainActivityBindingImpl extends MainActivityBinding {
    public long dirtyFlags = -1;

    public MainActivityBindingImpl(DataBindingComponent component, View view) {
        // mapBindings gets one slot and no include or id tables, so the cast reads the root frame
        // layout from slot 0.
        super(component, view, 0, (FrameLayout) mapBindings(component, view, 1, null, null)[0]);
        this.contentFrame.setTag(null);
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
