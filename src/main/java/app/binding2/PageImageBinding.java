/*
 * Binds the image page layout to BasePageImageBinding: the FrameLayout root plus, by id, the
 * scalable image, the reload button and the progress bar. Nothing in the layout is bound to data.
 * The dirty flag only records that a pass is due, and executeBindings clears it without touching
 * any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;
import com.huydev.readcomic.common.ScaleImageView;

public class PageImageBinding extends BasePageImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image, 2 the reload button and 3 the progress bar; slot 0 is the root.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.reload, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public PageImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PageImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the progress bar before the button, so slot 3 comes before
        // slot 2.
        super(bindingComponent, root, 0
            , (ScaleImageView) bindings[1], (ProgressBar) bindings[3]
            , (Button) bindings[2], (FrameLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Even with nothing to bind, this leaves flag 0x2 pending until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    // nothing is registered for field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
