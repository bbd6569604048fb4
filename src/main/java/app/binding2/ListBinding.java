package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

public class ListBinding extends ListBaseBinding {
    public long dirtyFlags = -1;

    public ListBinding(b.k.d_2 component, View view) {
        super(component, view, 0, (LinearLayout) k(component, view, 1, null, null)[0]);
        ((ListBaseBinding) this).contentLayout.setTag((Object) null);
        view.setTag(b.k.g.a.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
