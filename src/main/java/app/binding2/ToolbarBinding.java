package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.R;

public class ToolbarBinding extends ToolbarBaseBinding {
    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.c_2 layouts = new ViewDataBinding.c_2(4);
        includedLayouts = layouts;
        layouts.a(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(com.karumi.dexter.R.id.title, 3);
    }

    public ToolbarBinding(b.k.d_2 component, View view) {
        this(component, view, k(component, view, 4, includedLayouts, viewIdMap));
    }

    private ToolbarBinding(b.k.d_2 component, View view, Object[] bindings) {
        super(component, view, 1, (ImageView) bindings[2], (ListScreenBinding) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.contentLayout.setTag((Object) null);
        view.setTag(b.k.g.a.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.listItem.h();
        m();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listItem.g()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.listItem.d();
    }
}
