/*
 * ScrollView that forwards each scroll change to one listener, after the standard handling has
 * run. Only one listener is kept, and setting another replaces it.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling container of a detail page. */
public class DetailScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(DetailScrollView view, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener mScrollViewListener;

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Runs the ScrollView handling first, so the listener sees the view already at its new
        // position.
        super.onScrollChanged(x, y, oldX, oldY);
        // No listener set means scroll changes are not forwarded.
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public DetailScrollView(Context context) {
        super(context);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
