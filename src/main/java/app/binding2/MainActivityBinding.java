/*
 * Abstract binding for the main activity layout. It holds the layout's frame layout and offers a
 * static inflate helper.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.R;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;

    public static MainActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates activity_main with no parent and without attaching it, so the caller has to
        // place the returned root view itself.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false);
    }

    public MainActivityBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.contentFrame = frameLayout;
    }
}
