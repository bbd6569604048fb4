/*
 * Binds a saved-comic card to a CommonModel: the title shows model.title, and a delete frame is
 * visible only when model.save is true. The constructor maps five slots, the card root, title and
 * delete frame plus the inner row and image by id, and passes them to CardLayoutBaseBinding.
 * setModel sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings
 * applies both the visibility and the title whenever either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

public class SavedComicItemBinding extends CardLayoutBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the row (slot 3) and image (slot 4) are found by id; slots 0 to 2 are the card,
        // title and delete frame.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.iv, 4);
    }

    public SavedComicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SavedComicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go frame, card, image, row, title, in the base constructor's order rather than
        // slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2], (CardView) bindings[0]
            , (ImageView) bindings[4], (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.deleteFrame.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass hides the delete frame and clears the title even
        // before a model is set.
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
            setModel((CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonModel model) {
        this.mModel = model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so both bits are seen by the next pass.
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
            // Copy and clear under the lock, so a model set during this pass triggers a fresh
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE = 0;
        String modelTitle = null;
        // With a null model the defaults stay: null title and save false, which hides the delete
        // frame.
        boolean modelSave = false;
        CommonModel model = mModel;

        // For example, a model with save true and a title gives VISIBLE and that title, while a
        // null model gives GONE and null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.save
                    modelSave = model.save;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSave) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.save ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((modelSave) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text are written together, so any model change rewrites both views.
            this.deleteFrame.setVisibility(viewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
