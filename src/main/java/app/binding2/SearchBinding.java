/*
 * Binds the search screen: a LinearLayout root, a back icon, a text input and a search icon found
 * by id, and a list layout included as ListScreenBinding. The constructor maps five slots and
 * hands them to SearchFragmentBinding in that class's argument order. It has no variables, so
 * invalidation, pending checks and rebinding clear its own flag and forward to the included list
 * binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.R;

public class SearchBinding extends SearchFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) includes common_list_item into slot 1; slots 2 to 4 are the back icon,
        // input and search icon.
        sIncludes.setIncludes(0, 
            new String[] {"common_list_item"},
            new int[] {1},
            new int[] {R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.search, 4);
    }

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: back (2), list (1), input (3), root
        // (0), search (4).
        super(bindingComponent, root, 1
            , (ImageView) bindings[2], (ListScreenBinding) bindings[1]
            , (EditText) bindings[3], (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            );
        this.resultLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The full refresh also reaches the included list.
        listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending list binding makes the screen report pending work.
        if (listItem.hasPendingBindings()) {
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
        executeBindingsOn(listItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
