/*
 * View holder for a header row. The constructor inflates the header layout against the parent
 * without attaching it, leaving that to the RecyclerView, and bind copies the item's title into
 * the text view.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleGroupHeaderItem;

class VehicleGroupHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView mTitle;

    VehicleGroupHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_notification_hits_header, parent, false));
        // Found once here, so each bind only sets text.
        mTitle = itemView.findViewById(R.id.title);
    }

    void bind(NotificationVehicleGroupHeaderItem item) {
        mTitle.setText(item.title);
    }
}
