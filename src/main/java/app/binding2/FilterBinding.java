/*
 * Binds the filter form: a LinearLayout root holding a status label, a spinner, search and saved
 * buttons, and an included list layout bound as ListScreenBinding. The constructor maps six slots
 * and passes them to SearchFormBinding, which links the list as a contained binding. It has no
 * variables, so invalidation and rebinding reset only its own flag and then forward to the list
 * binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.R;

public class FilterBinding extends SearchFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) includes common_list_item into slot 1, and slots 2 to 5 are looked up
        // by id.
        sIncludes.setIncludes(0, 
            new String[] {"common_list_item"},
            new int[] {1},
            new int[] {R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusApp, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.saved, 5);
    }

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes saved before search, so slot 5 goes to saved and slot 4 to
        // search.
        super(bindingComponent, root, 1
            , (ListScreenBinding) bindings[1], (LinearLayout) bindings[0]
            , (Button) bindings[5], (Button) bindings[4]
            , (Spinner) bindings[3], (TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The full refresh also reaches the included list.
        commonList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending list binding makes the whole form report pending work.
        if (commonList.hasPendingBindings()) {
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
        // Only the included list has bindings to run.
        executeBindingsOn(commonList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
