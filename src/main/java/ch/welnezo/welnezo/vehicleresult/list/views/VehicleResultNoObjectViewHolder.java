/*
 * Shows the no-results row: it inflates its layout, binds the title and message views, and fills
 * them from a view model. The title typeface is set once, on the first bind that has a non-null
 * model.
 */
package ch.welnezo.welnezo.vehicleresult.list.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.vehicleresult.list.models.IVehicleResultNoObjectViewModel;

public class VehicleResultNoObjectViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.vehicle_result_no_object_title)
    TextView mTitle;
    @BindView(R.id.vehicle_result_no_object_message)
    TextView mMessage;

    @NonNull private final Typefaces mTypefaces;

    /**
     * Makes sure the typeface is applied only once per holder, however many times it is bound
     * again.
     */
    private boolean mInitialized;

    public VehicleResultNoObjectViewHolder(@NonNull final ViewGroup parent,
                                           @NonNull final Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_result_no_object_item, parent, false));
        mTypefaces = typefaces;
        mInitialized = false;
        // Fills the annotated view fields from the inflated row; mTitle and mMessage are null
        // before this call.
        ButterKnife.bind(this, itemView);
    }

    public void bind(@Nullable final IVehicleResultNoObjectViewModel noResultViewModel)
    {
        // A null model leaves the texts from the previous bind in place.
        if (noResultViewModel == null) {
            return;
        }

        if (!mInitialized)
        {
            mInitialized = true;
            initLayout();
        }

        mTitle.setText(noResultViewModel.getTitle());
        mMessage.setText(noResultViewModel.getMessage());
    }

    private void initLayout() {
        // Only the title gets the medium typeface; the message keeps the one from its layout.
        mTitle.setTypeface(mTypefaces.medium);
    }
}
