/*
 * ViewPager that takes no part in touch handling, so only code calling setCurrentItem changes the
 * page.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

/** A pager that only the code turns: it ignores swipes. */
public class ManualViewPager extends ViewPager {

    public ManualViewPager(Context context) {
        super(context);
    }

    public ManualViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and below means the pager neither takes touches from children nor
        // handles them itself.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
