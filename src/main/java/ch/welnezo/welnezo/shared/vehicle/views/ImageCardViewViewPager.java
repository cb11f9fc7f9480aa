/*
 * A ViewPager for the images of a vehicle card that adds no behaviour of its own.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** The image pager of a vehicle card. */
public class ImageCardViewViewPager extends ViewPager {

    public ImageCardViewViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor when the pager is declared in XML.
     */
    public ImageCardViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
