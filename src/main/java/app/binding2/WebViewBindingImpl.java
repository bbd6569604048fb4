/*
 * Resolves a web page layout into three slots and casts them into the parent's fields: the
 * FrameLayout root (0), the ProgressBar (1) and the WebView (2). It then schedules a first pass.
 * With no expressions, executeBindings just clears the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.huydev.readcomic.R;

public class WebViewBindingImpl extends WebViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the progress bar and web view are looked up by id. The root takes slot 0.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public long mDirtyFlags = -1L;

  public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[1]
        , (FrameLayout) bindings[0]
        , (WebView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks pending work. This layout uses 1 as its invalidation value.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
