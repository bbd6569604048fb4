package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

public class ContainerBindingImpl extends ContainerBinding {
    public long dirtyFlags = -1;

    public ContainerBindingImpl(b.k.d_2 component, View view) {
        super(component, view, 0, (LinearLayout) k(component, view, 1, null, null)[0]);
        ((ContainerBinding) this).container.setTag((Object) null);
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
