/*
 * Measures to the width spec's size and derives the height from the drawable's aspect ratio. With
 * no drawable or a non-positive intrinsic size, it measures as a plain image view.
 */
package com.huydev.readcomic.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// An ImageView that keeps its picture's aspect ratio at the width it is given.
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Drawables such as plain colors report -1 here, so this guard avoids a zero or negative
        // ratio.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplies before dividing in integer math: a 300x200 drawable at width 600 gives
        // 600*200/300 = 400. The height spec is never read.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
