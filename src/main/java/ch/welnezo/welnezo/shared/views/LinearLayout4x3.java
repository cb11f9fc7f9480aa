/*
 * Linear layout whose height follows the width spec's size times 3/4, passed on as an exact height
 * spec.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A linear layout whose height is 3/4 of its width. */
public class LinearLayout4x3 extends LinearLayout {

    public LinearLayout4x3(Context context) {
        super(context);
    }

    public LinearLayout4x3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height is fixed before children are measured, so they fit inside it, e.g. width 400
        // gives height 300.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(width * 3 / 4, View.MeasureSpec.EXACTLY));
    }
}
