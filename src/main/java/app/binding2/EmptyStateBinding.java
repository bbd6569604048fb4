/*
 * Holds the views of an empty-state layout: an icon and a message under a LinearLayout container
 * root, passed in by the subclass constructor and exposed as final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView message;

  public final LinearLayout container;

  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.container = container;
  }
}
