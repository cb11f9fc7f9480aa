/*
 * Shows a vehicle section header row in the notification hits list, and hides the title view
 * completely when there is no title text.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleSectionHeaderItem;
import ch.welnezo.welnezo.shared.services.Typefaces;

class VehicleSectionHeaderViewHolder extends RecyclerView.ViewHolder {


    private final TextView mTitle;


    VehicleSectionHeaderViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_notification_hits_header, parent, false));
        mTitle = (TextView) itemView.findViewById(R.id.title);
        mTitle.setTypeface(typefaces.medium);

    }

    /**
     * TextUtils.isEmpty treats null and "" the same, so either one collapses the title with GONE.
     * The else branch sets VISIBLE again because a recycled holder may still carry GONE from an
     * earlier empty header.
     */
    public void bind(NotificationVehicleSectionHeaderItem uiModel) {
        if (TextUtils.isEmpty(uiModel.title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(uiModel.title);

        }
    }
}
