package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row that shows on which page of a pager the user is. */
public class PageIndicator extends LinearLayout {

    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
