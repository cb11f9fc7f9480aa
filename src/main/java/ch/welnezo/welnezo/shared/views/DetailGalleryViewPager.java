/*
 * ViewPager subclass with only the two standard constructors, adding no behaviour; usable from
 * layout XML.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** The image pager of a detail gallery. */
public class DetailGalleryViewPager extends ViewPager {

    public DetailGalleryViewPager(Context context) {
        super(context);
    }

    public DetailGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
