/*
 * Holds the views of a tabbed pager screen: a LinearLayout root, a TabLayout, a LockableViewPager
 * and a plain divider View, all supplied by the subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.huydev.readcomic.common.LockableViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout container;

  public final TabLayout tabs;

  public final LockableViewPager viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, TabLayout tabs, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
