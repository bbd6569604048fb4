/*
 * Holds a list row's LinearLayout container and the comic model it shows. Subclasses supply the
 * title view and implement setComic to store the model and schedule a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.huydev.readcomic.model.CommonModel;

public abstract class ListItemBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public CommonModel mComic;

  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setComic(CommonModel comic);
}
