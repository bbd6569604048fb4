/*
 * Abstract binding holding a toolbar and the binding of an included title bar, which is registered
 * as a contained child when it is not null. A subclass supplies both.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final TitleBarBinding headerItem;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(Object obj, View view, int i, TitleBarBinding titleBarBinding, Toolbar toolbar2) {
        super(obj, view, i);
        this.headerItem = titleBarBinding;
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        this.toolbar = toolbar2;
    }
}
