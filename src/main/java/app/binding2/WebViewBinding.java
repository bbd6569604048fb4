/*
 * Holds a web page layout's FrameLayout container, its WebView and a ProgressBar, all handed in by
 * the subclass constructor and exposed as final fields.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final FrameLayout container;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.webView = webView;
  }
}
