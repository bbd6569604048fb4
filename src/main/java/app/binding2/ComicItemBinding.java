/*
 * Holds direct references to the views of a comic card layout (card, cover image, loading image
 * and title) together with the comic model whose name the subclass copies into the title. The
 * views are handed in once by the subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class ComicItemBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView image;

  public final ImageView loadingImage;

  public final TextView title;

  /**
   * Read by the subclass's executeBindings. Assigning this field directly sets no dirty bit and
   * requests no rebind.
   */
  public CommonModel mComic;

  public ComicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView loadingImage, TextView title, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loadingImage = loadingImage;
    this.title = title;
    this.card = card;
  }
}
