package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling container of a detail page. */
public class DetailScrollView extends ScrollView {

    public DetailScrollView(Context context) {
        super(context);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
