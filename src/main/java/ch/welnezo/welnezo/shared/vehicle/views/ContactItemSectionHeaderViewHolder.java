/*
 * Renders a contact section header whose title uses the medium typeface and whose message appears
 * only when it is non-empty. The typeface is applied on the first bind with a non-null view model.
 * mInitialized tracks this, so rebinding the recycled holder does not repeat it.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemSectionHeaderViewModel;

public class ContactItemSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle)
    TextView mTitle;
    @BindView(R.id.txtMessage)
    TextView mMessage;

    private boolean mInitialized = false;
    private final Typefaces mTypefaces;

    public ContactItemSectionHeaderViewHolder(final ViewGroup parent, final Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item_header, parent, false));

        mTypefaces = typefaces;

        ButterKnife.bind(this, itemView);
    }


    public void bind(final IVehicleDetailItemSectionHeaderViewModel viewModel) {
        if (viewModel == null) {
            // A null view model leaves the previous title and message on screen.
            return;
        }

        if (!mInitialized) {
            mInitialized = true;
            initLayout();
        }

        mTitle.setText(viewModel.getTitle());
        final String subtitle = viewModel.getMessage();
        // An empty or null message hides the view and removes its space from the layout.
        if (!TextUtils.isEmpty(subtitle)) {
            mMessage.setText(subtitle);
            mMessage.setVisibility(View.VISIBLE);
        } else {
            mMessage.setVisibility(View.GONE);
        }
    }

    private void initLayout() {
        mTitle.setTypeface(mTypefaces.medium);
    }
}
