package ch.welnezo.welnezo.dealerresult.views;

import android.content.Context;

/**
 * A line between the rows of the dealer result list.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
