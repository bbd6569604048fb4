/*
 * Abstract binding that keeps final references to a watch button, a text view and a linear layout,
 * as handed in by a subclass. It adds no behaviour of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DonateBaseBinding extends ViewDataBinding {
    public final Button watchButton;
    public final TextView donateText;
    public final LinearLayout donateLayout;

    public DonateBaseBinding(Object obj, View view, int i, Button button, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.watchButton = button;
        this.donateText = textView;
        this.donateLayout = linearLayout;
    }
}
