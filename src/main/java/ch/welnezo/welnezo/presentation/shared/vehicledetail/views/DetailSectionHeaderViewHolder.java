/*
 * Binds a section header. The title gets the medium typeface once in the constructor. The
 * description view is filled on each bind and shown only when the description is not empty.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSectionTitleUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailSectionHeaderViewHolder extends VehicleDetailRecyclerViewHolder<DetailSectionTitleUiModel> {

    private final TextView mTitle;
    private final TextView mMessage;

    DetailSectionHeaderViewHolder(ViewGroup parent, Typefaces typefaces) {
        this(parent, R.layout.vehicle_detail_item_section_header, typefaces);
    }

    /**
     * Lets callers supply a different layout. That layout must contain txtTitle and txtMessage,
     * since both are looked up here.
     */
    DetailSectionHeaderViewHolder(ViewGroup parent, @LayoutRes int layoutID, Typefaces typefaces) {
        super(DetailSectionTitleUiModel.class, parent, layoutID);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);

        mTitle.setTypeface(typefaces.medium);
    }

    @Override
    protected void onBind(@NonNull DetailSectionTitleUiModel uiModel) {
        mTitle.setText(uiModel.sectionTitle);
        mMessage.setText(uiModel.sectionDescription);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the message.
        mMessage.setVisibility(TextUtils.isEmpty(uiModel.sectionDescription) ? View.GONE : View.VISIBLE);
    }
}
