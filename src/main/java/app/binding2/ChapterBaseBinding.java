/*
 * Abstract binding for a chapter screen. It keeps final references to the toolbar, back button,
 * title and save texts, previous, next and go buttons, chapter input, jump and ad areas, and
 * content layout. It also keeps the binding of an included list layout. The constructor only
 * stores what a subclass passes in.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterBaseBinding extends ViewDataBinding {
    public final LinearLayout adsLayout;
    public final ImageView backButton;
    public final Button goButton;
    public final LinearLayout chapterLayout;
    public final ListScreenBinding listItem;
    public final EditText chapterInput;
    public final LinearLayout jumpLayout;
    public final Button nextButton;
    public final Button prevButton;
    public final LinearLayout contentLayout;
    public final TextView saveText;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ChapterBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, Button button, LinearLayout linearLayout2, ListScreenBinding listScreenBinding, EditText editText, LinearLayout linearLayout3, Button button2, Button button3, LinearLayout linearLayout4, TextView textView, TextView textView2, Toolbar toolbar2) {
        super(obj, view, i);
        this.adsLayout = linearLayout;
        this.backButton = imageView;
        this.goButton = button;
        this.chapterLayout = linearLayout2;
        this.listItem = listScreenBinding;
        // The included list binding may be null. When it is present, it is registered as a child
        // of this binding so the two stay linked, and the later fields are assigned either way.
        if (listScreenBinding != null) {
            setContainedBinding(listScreenBinding);
        }
        this.chapterInput = editText;
        this.jumpLayout = linearLayout3;
        this.nextButton = button2;
        this.prevButton = button3;
        this.contentLayout = linearLayout4;
        this.saveText = textView;
        this.titleText = textView2;
        this.toolbar = toolbar2;
    }
}
