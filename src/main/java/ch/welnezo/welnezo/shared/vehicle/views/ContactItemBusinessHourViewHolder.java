/*
 * Shows one business-hours block: a title in the medium typeface, one row per day and an optional
 * message. bind keeps a list of day-row holders that matches the rows placed in itemView. It
 * reuses rows across binds, adds missing ones and removes surplus ones, so the holder can be
 * rebound to blocks with different day counts.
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
import ch.welnezo.welnezo.shared.vehicle.models.IBusinessHourViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IDayViewModel;

import java.util.ArrayList;
import java.util.List;

public class ContactItemBusinessHourViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtTitle)
    TextView mTitle;
    @BindView(R.id.txtMessage)
    TextView mMessage;

    private final Typefaces mTypefaces;
    /**
     * Entry i holds the row placed at child index i + 1 of itemView.
     */
    private final List<ContactItemOpeningDayViewHolder> mDayViewHolders;

    public ContactItemBusinessHourViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_detail_contact_business_hour, parent, false));

        mTypefaces = typefaces;
        mDayViewHolders = new ArrayList<>();

        ButterKnife.bind(this, itemView);
    }

    public void bind(IBusinessHourViewModel businessHourViewModel) {
        mTitle.setText(businessHourViewModel.getTitle());
        mTitle.setTypeface(mTypefaces.medium);

        ContactItemOpeningDayViewHolder contactItemOpeningDayViewHolder;
        // The inflated root must be a ViewGroup, because day rows are added to and removed from it
        // directly.
        final ViewGroup layout = (ViewGroup) itemView;
        int index = 0;
        // Reuse existing day rows; day rows are inserted after the title view
        for (IDayViewModel dayViewModel : businessHourViewModel.getDayViewModels()) {
            if (mDayViewHolders.size() > index) {
                contactItemOpeningDayViewHolder = mDayViewHolders.get(index);
            } else {
                contactItemOpeningDayViewHolder = new ContactItemOpeningDayViewHolder(layout);

                mDayViewHolders.add(contactItemOpeningDayViewHolder);
                layout.addView(contactItemOpeningDayViewHolder.itemView, index + 1);
            }
            contactItemOpeningDayViewHolder.bind(dayViewModel);
            index++;
        }

        // Removing at the same index each time drops every surplus row. For example, 7 rows
        // rebound to 5 days removes index 5 twice.
        while (mDayViewHolders.size() > index) {
            layout.removeView(mDayViewHolders.remove(index).itemView);
        }

        // An empty message hides the view, so no text left from an earlier bind shows.
        if (!TextUtils.isEmpty(businessHourViewModel.getMessage())) {
            mMessage.setText(businessHourViewModel.getMessage());
            mMessage.setVisibility(View.VISIBLE);
        } else {
            mMessage.setVisibility(View.GONE);
        }
    }
}
