/*
 * Shows one seller contact row with an icon, a title and a message; a tap passes the bound model
 * to the listener. On bind the enabled state is applied first. The icon is then chosen from the
 * contact type and that state. In testable builds, a content description also names the kind of
 * contact data.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.ContactData;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;

import java.util.Locale;

public class DetailSellerContactViewHolder extends VehicleDetailRecyclerViewHolder<DetailSellerContactUiModel> {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMessage;

    public interface Listener {
        void onContactClicked(DetailSellerContactUiModel contact);
    }

    DetailSellerContactViewHolder(ViewGroup parent, Listener listener) {
        super(DetailSellerContactUiModel.class, parent, R.layout.vehicle_detail_item_contact);
        mIcon = itemView.findViewById(R.id.imgIcon);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);

        itemView.setOnClickListener(v -> {
            final DetailSellerContactUiModel uiModel = getUiModel();
            if (uiModel != null) {
                listener.onContactClicked(uiModel);
            }
        });
    }

    /**
     * Enables or disables the row and all three child views together, so clickability and the
     * enabled or disabled look stay in step.
     */
    public void setEnable(boolean enabled) {
        itemView.setEnabled(enabled);
        mIcon.setEnabled(enabled);
        mTitle.setEnabled(enabled);
        mMessage.setEnabled(enabled);
    }

    @Override
    protected void onBind(@NonNull DetailSellerContactUiModel uiModel) {
        mTitle.setText(uiModel.title);
        mMessage.setText(uiModel.message);
        // Must run before the switch, which reads mIcon.isEnabled() to choose between the normal
        // and the disabled drawable.
        setEnable(uiModel.isEnabled);

        switch (uiModel.contactType) {
            case 1: // location
                mIcon.setImageResource(
                        mIcon.isEnabled() ? R.drawable.ic_location : R.drawable.ic_location_disable);
                break;

            case 2: // email
                mIcon.setImageResource(
                        mIcon.isEnabled() ? R.drawable.ic_email : R.drawable.ic_email_disable);
                break;

            // Every type value other than 1 or 2 lands here.
            default: // phone
                mIcon.setImageResource(mIcon.isEnabled() ? R.drawable.ic_phone : R.drawable.ic_phone_disable);
                break;
        }

        // Content descriptions are set only in this branch. Data of none of the three kinds sets
        // no description.
        if (BuildConfigUtil.isTestable()) {
            if (uiModel.data instanceof ContactData.EmailData) {
                itemView.setContentDescription("email");
            } else if (uiModel.data instanceof ContactData.LocationData) {
                itemView.setContentDescription("location");
            } else if (uiModel.data instanceof ContactData.PhoneData) {
                // Locale.US keeps the digits ASCII on any device; for example, phoneType 3 gives
                // "phoneTypeId_3".
                itemView.setContentDescription(
                        String.format(Locale.US, "phoneTypeId_%d", ((ContactData.PhoneData) uiModel.data).phoneNumber.phoneType));
            }
        }
    }
}
