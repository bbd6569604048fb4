/*
 * Abstract binding that stores one frame layout passed in by a subclass and adds no behaviour of
 * its own.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public FrameBaseBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
    }
}
