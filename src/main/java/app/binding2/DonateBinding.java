package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huydev.readcomic.R;

public class DonateBinding extends DonateBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.donateText, 1);
        viewIdMap.put(R.id.btnWatch, 2);
    }

    public DonateBinding(b.k.d_2 component, View view) {
        this(component, view, k(component, view, 3, null, viewIdMap));
    }

    private DonateBinding(b.k.d_2 component, View view, Object[] bindings) {
        super(component, view, 0, (Button) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        ((DonateBaseBinding) this).donateLayout.setTag((Object) null);
        view.setTag(b.k.g.a.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        m();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
