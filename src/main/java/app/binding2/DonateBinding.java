/*
 * Concrete donate-layout binding. The text is found by id into slot 1, the button into slot 2, and
 * the layout takes slot 0. The flag methods only record whether a rebind is due, because no data
 * is bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;

public class DonateBinding extends DonateBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // These slot numbers must match the indices read in the private constructor. Changing one
        // without the other casts the wrong view.
        viewIdMap.put(R.id.donateText, 1);
        viewIdMap.put(R.id.btnWatch, 2);
    }

    public DonateBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }

    private DonateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (Button) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.donateLayout.setTag(null);
        setRootTag(view);
        // Setting the flag here makes hasPendingBindings return true until the first
        // executeBindings clears it.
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
