/*
 * Shows the share item in the button row layout. On a click it builds a plain-text send intent
 * from the bound model and passes it, with ShareType.STANDARD_SHARE, to the Listener, which
 * decides how to start it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;

/**
 * Share row: the button hands a plain-text send intent of the first sharing option to the listener.
 */
class DetailShareButtonsViewHolder extends VehicleDetailRecyclerViewHolder<DetailShareButtonsUiModel> {

    interface Listener {
        void onShare(ShareType shareType, Intent intent);
    }

    private final TextView mTitle;
    private final TextView mButton;

    DetailShareButtonsViewHolder(ViewGroup parent, Typefaces typefaces, Listener listener) {
        super(DetailShareButtonsUiModel.class, parent, R.layout.vehicle_detail_item_button);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mButton = itemView.findViewById(R.id.btnAction);
        mTitle.setTypeface(typefaces.medium);
        mButton.setOnClickListener(v -> {
            // The model is read at click time. Before any matching bind, or when the option map is
            // empty, the click does nothing.
            DetailShareButtonsUiModel uiModel = getUiModel();
            if (uiModel != null && !uiModel.sharingOptions.isEmpty()) {
                // The option used is whichever the map's iteration yields first, and that order
                // depends on the Map implementation the model was given.
                SharingOption option = uiModel.sharingOptions.values().iterator().next();
                // The text joins message and url with a space, so "See this" and "u" give "See
                // this u". By Java string concatenation a null message or url appears as "null".
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, option.title)
                        .putExtra(Intent.EXTRA_TEXT, option.message + " " + option.url);
                listener.onShare(ShareType.STANDARD_SHARE, intent);
            }
        });
    }

    @Override
    protected void onBind(@NonNull DetailShareButtonsUiModel uiModel) {
        mTitle.setText(uiModel.title);
        mButton.setText(uiModel.title);
    }
}
