/*
 * Binds the video page layout to VideoItemBinding: the root row and, by id, the ads container, the
 * video view, the title and the progress bar. Nothing is bound to data. The dirty flag only marks
 * a pending pass, and executeBindings clears it without writing any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;

public class VideoPageBinding extends VideoItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the ads, 2 the video, 3 the title and 4 the progress bar; slot 0 is the root.
        sViewsWithIds.put(R.id.ads, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public VideoPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects ads, progress, root, title, video, so the slots go 1, 4, 0, 3, 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1], (ProgressBar) bindings[4]
            , (LinearLayout) bindings[0], (TextView) bindings[3]
            , (VideoView) bindings[2]
            );
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending until the first scheduled pass clears it.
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
