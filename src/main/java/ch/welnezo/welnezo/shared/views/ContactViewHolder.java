/*
 * Inflates one contact row and fills its icon, title and message from an IContactViewModel. bind
 * keeps the view model for the adapter's click handler and applies the enabled state to the row
 * and all three child views. It then picks an icon by contact type and sets a content description
 * based on the concrete view model class.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.models.EmailContactViewModel;
import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.ContactVehicleViaLocationViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.PhoneContactViewModel;

import java.util.Locale;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgIcon)
    ImageView mIcon;

    @BindView(R.id.txtTitle)
    TextView mTitle;

    @BindView(R.id.txtMessage)
    TextView mMessage;

    public IContactViewModel viewModel;


    public ContactViewHolder(ViewGroup parent) {
        // Inflates with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void setEnable(boolean isEnabled) {
        itemView.setEnabled(isEnabled);
        mIcon.setEnabled(isEnabled);
        mTitle.setEnabled(isEnabled);
        mMessage.setEnabled(isEnabled);
    }

    public void bind(IContactViewModel viewModel) {
        // The view model is stored before the null check, so a null bind clears the reference the
        // click handler passes on. The row's texts and icon stay as they were.
        this.viewModel = viewModel;
        if(viewModel == null) return;

        mTitle.setText(viewModel.title());
        mMessage.setText(viewModel.message());
        setEnable(viewModel.isEnabled());

        // The icon variant follows mIcon.isEnabled(), which setEnable has just set from the view
        // model. Types other than 1, 2 and 3 keep the image left by the holder's previous bind.
        switch (viewModel.getContactType()) {
            case 1:
                mIcon.setImageResource(mIcon.isEnabled() ? R.drawable.ic_location : R.drawable.ic_location_disable);
                break;
            case 2:
                mIcon.setImageResource(mIcon.isEnabled() ? R.drawable.ic_email : R.drawable.ic_email_disable);
                break;

            case 3:
                mIcon.setImageResource(mIcon.isEnabled() ? R.drawable.ic_phone : R.drawable.ic_phone_disable);
                break;
        }

        if (viewModel instanceof PhoneContactViewModel) {
            // For example, phoneType 2 gives "phoneTypeId_2". Locale.US keeps the digits in ASCII
            // whatever the device locale is. Other view model classes keep the previous
            // description.
            int phoneTypeId = ((PhoneContactViewModel) viewModel).getPhoneNumber().phoneType;
            itemView.setContentDescription(String.format(Locale.US, "phoneTypeId_%d", phoneTypeId));
        } else if (viewModel instanceof ContactVehicleViaLocationViewModel) {
            itemView.setContentDescription("location");
        } else if (viewModel instanceof EmailContactViewModel) {
            itemView.setContentDescription("email");
        }
    }

}
