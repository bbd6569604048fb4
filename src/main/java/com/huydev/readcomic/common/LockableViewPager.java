/*
 * When swipeable is false, both touch methods return false without calling the ViewPager versions.
 * The pager then neither intercepts nor handles drags, and its children still receive touches.
 */
package com.huydev.readcomic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// A ViewPager whose swiping can be turned off; setCurrentItem still switches pages.
public class LockableViewPager extends ViewPager {

    public boolean swipeable = true;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits: with swiping off, super is never called, so ViewPager sees none
        // of these events.
        return swipeable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeable && super.onInterceptTouchEvent(ev);
    }
}
