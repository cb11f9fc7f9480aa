/*
 * Image view that keeps the width the normal measure gives and sets the height to width times 3/4,
 * ignoring the height spec.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose height is 3/4 of its width. */
public class ImageView4x3 extends AppCompatImageView {

    public ImageView4x3(Context context) {
        super(context);
    }

    public ImageView4x3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division rounds down, e.g. width 1080 gives 810, and width 1001 gives 750.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * 3 / 4);
    }
}
