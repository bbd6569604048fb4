/*
 * Binds the app bar layout: a coordinator root holding a toolbar with an included title bar, plus
 * an included content layout. The constructor maps views and child bindings into a four-slot
 * array. It passes the toolbar and title bar to ToolbarLayoutBinding and keeps the root and the
 * content binding itself. It has no variables of its own. Invalidation, pending checks and
 * rebinding therefore only clear its own dirty flag and hand the work on to the two child
 * bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.R;

public class AppBarMainBinding extends ToolbarLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 (the coordinator root) includes content_main into slot 3, and slot 1 (the
        // toolbar) includes header_item into slot 2. Slots 2 and 3 therefore hold child bindings
        // rather than plain views.
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {3},
            new int[] {R.layout.content_main});
        sIncludes.setIncludes(1, 
            new String[] {"header_item"},
            new int[] {2},
            new int[] {R.layout.header_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final FrameContainerBinding mboundView3;

    public AppBarMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills four slots, placing included
        // layouts where sIncludes says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[2], (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameContainerBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The full refresh cascades to both included bindings so they are redrawn too.
        headerItem.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flag
        // is clear.
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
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
        // Its own flag carries no work, so the only binding done here is running each child's
        // pending bindings, title bar first.
        executeBindingsOn(headerItem);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
