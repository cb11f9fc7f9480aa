package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The horizontal strip of top, visited or price-dropped vehicles on the search tab. */
public class TopVehicleRecyclerView extends RecyclerView {

    public TopVehicleRecyclerView(Context context) {
        super(context);
    }

    public TopVehicleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
