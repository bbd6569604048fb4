/*
 * Abstract binding for a card layout that adds a delete frame and an icon to the card, content
 * layout and title. It only holds the view references a subclass passes in, plus a model field,
 * and leaves setModel for subclasses to implement.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class CardLayoutBaseBinding extends ViewDataBinding {
    public final FrameLayout deleteFrame;
    public final CardView cardView;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public CommonModel mModel;

    public abstract void setModel(CommonModel model);

    public CardLayoutBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, CardView cardView2, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.deleteFrame = frameLayout;
        this.cardView = cardView2;
        this.iconView = imageView;
        this.contentLayout = linearLayout;
        this.titleText = textView;
    }
}
