/*
 * Abstract holder for a card layout. It keeps final references to the card, its inner linear
 * layout and its title text view. It also keeps a mutable model, which subclasses set through
 * bindModel and show on the next rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public CommonModel model;

    public abstract void bindModel(CommonModel model);

    public CardBaseBinding(Object obj, View view, int i, CardView cardView2, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.contentLayout = linearLayout;
        this.titleText = textView;
    }
}
