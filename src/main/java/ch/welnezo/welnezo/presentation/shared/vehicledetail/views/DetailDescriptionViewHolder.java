/*
 * Shows a description item as plain text in the section header layout, with that layout's title
 * hidden.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDescriptionUiModel;

/**
 * A plain description text without title.
 */
class DetailDescriptionViewHolder extends VehicleDetailRecyclerViewHolder<DetailDescriptionUiModel> {

    private final TextView mDescription;

    DetailDescriptionViewHolder(ViewGroup parent) {
        super(DetailDescriptionUiModel.class, parent, R.layout.vehicle_detail_item_section_header);
        // The title is hidden once at construction. onBind never touches it, so it stays hidden
        // for every later bind.
        itemView.findViewById(R.id.txtTitle).setVisibility(View.GONE);
        mDescription = itemView.findViewById(R.id.txtMessage);
    }

    @Override
    protected void onBind(@NonNull DetailDescriptionUiModel uiModel) {
        mDescription.setText(uiModel.description);
    }
}
