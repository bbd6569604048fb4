/*
 * Holds a framed list item's FrameLayout container, its title TextView and the comic model it
 * shows. Subclasses implement setComic to store the model and schedule a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class TextFrameItemBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView title;

  public CommonModel mComic;

  public TextFrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }

  public abstract void setComic(CommonModel comic);
}
