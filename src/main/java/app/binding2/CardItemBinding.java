/*
 * Concrete card binding that finds the card, layout and title views in an inflated tree and copies
 * the model's title into the title view. bindModel stores the model and sets bit 0 of dirtyFlags,
 * and invalidateAll sets the flags to 2. Both then schedule a rebind. executeBindings reads and
 * clears the flags while holding this binding's monitor, then updates the view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

public class CardItemBinding extends CardBaseBinding {
    /**
     * Maps R.id.root to slot 2 of the array that mapBindings returns, so the layout is found by
     * its id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.root, 2);
    }

    public CardItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }

    private CardItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot index must match the cast used here: 0 is the card, 1 the title and 2 the
        // layout from viewIdMap.
        super(component, view, 0, (CardView) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void bindModel(CommonModel commonModel) {
        this.model = commonModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String modelTitle;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonModel model = this.model;
        // Either bit 0 (model set) or bit 1 (invalidateAll) means the title must be rewritten. For
        // example, after invalidateAll the flags are 2, and 2 & 3 = 2, so setText runs even with a
        // null model and writes null.
        long modelFlags = dirtyFlags & 3;
        if (modelFlags == 0 || model == null) {
            modelTitle = null;
        } else {
            modelTitle = model.title;
        }
        if (modelFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
}
