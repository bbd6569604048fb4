/*
 * Checks two custom views under Robolectric. ScaleImageView's measured size must follow its
 * picture's aspect ratio, and a LockableViewPager set not swipeable must refuse touch events.
 */
package com.huydev.readcomic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonViewsTest {

    @Test
    public void scaleImageViewKeepsThePicturesAspectRatioAtItsWidth() {
        ScaleImageView view = new ScaleImageView(RuntimeEnvironment.getApplication(), null);
        // The bitmap is 40 wide and 60 high, so it is 1.5 times taller than wide.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)));
        // The width is fixed at 200 and the height left open, so the view picks the height: 200 ×
        // 60 / 40 = 300.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(200, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
    }

    @Test
    public void lockedViewPagerIgnoresSwipes() {
        LockableViewPager pager = new LockableViewPager(RuntimeEnvironment.getApplication(), null);
        pager.setSwipeable(false);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // False from both calls means the pager neither takes the gesture from its children nor
        // handles it itself.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
