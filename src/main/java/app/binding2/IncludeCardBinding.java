/*
 * Holds a card layout's LinearLayout container and the binding of a list screen layout included in
 * it. That inner binding is registered as contained so it takes part in this binding's lifecycle.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeCardBinding extends ViewDataBinding {
  public final ListScreenBinding listScreen;

  public final LinearLayout container;

  public IncludeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListScreenBinding listScreen, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listScreen = listScreen;
    // Link the included binding back to this one.
    if( this.listScreen != null) {
        setContainedBinding(this.listScreen);
    }
    this.container = container;
  }
}
