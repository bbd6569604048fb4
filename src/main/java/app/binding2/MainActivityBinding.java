package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import b.k.e_2;

import com.huydev.readcomic.R;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;

    public static MainActivityBinding inflate(LayoutInflater layoutInflater) {
        return (MainActivityBinding) e_2.d(layoutInflater, R.layout.activity_main, null, false, ViewDataBinding.b(e_2.b));
    }

    public MainActivityBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.contentFrame = frameLayout;
    }
}
