package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a gallery that scrolls with a parallax effect in its list. */
public class ParallaxRecyclerViewViewGroup extends FrameLayout {

    public ParallaxRecyclerViewViewGroup(Context context) {
        super(context);
    }

    public ParallaxRecyclerViewViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
