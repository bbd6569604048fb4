/*
 * Binds a list row layout whose only data is a text view showing the bound CommonModel's title. No
 * ids are mapped, so both slots, the row and the text, are the layout's bound views.
 * setCommonModel stores the model, sets dirty bit 0x1 and schedules a rebind, and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and writes the title when
 * either bit is set.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huydev.readcomic.model.CommonModel;

public class TitleItemBinding extends ListItemBinding  {

    // views
    @NonNull
    public final TextView mboundView1;

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no includes and no id table: slot 0 is the row and slot 1 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        // Starts at flag 0x2, so the text is first written as null if no model has been set.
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
        boolean variableSet = true;
        // 1 is the id of the bound model variable
        if (1 == variableId) {
            setCommonModel((CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonModel(@Nullable CommonModel commonModel) {
        this.mCommonModel = commonModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidation bit, so the next pass sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // nothing is registered for field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a model set during this pass gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commonModelTitle = null;
        CommonModel commonModel = mCommonModel;

        // Either bit triggers the write. For example, a model titled "A" yields "A", and a null
        // model yields null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (commonModel != null) {
                    // read commonModel.title
                    commonModelTitle = commonModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, commonModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
