/*
 * Shows a seller's business hours: a header and a title, one inflated row with two texts per hour
 * pair, and an optional message. Row views are kept in mHourViews across binds. A rebind reuses
 * the rows already inflated, adds any that are missing and removes surplus ones, so the row count
 * always ends up equal to the model's hour list.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerBusinessHoursUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class DetailSellerBusinessHourViewHolder
        extends VehicleDetailRecyclerViewHolder<DetailSellerBusinessHoursUiModel> {

    private final TextView mHeader;
    private final TextView mTitle;
    private final TextView mMessage;
    private final LayoutInflater mInflater;
    private final Typefaces mTypefaces;
    /**
     * Hour rows currently added to itemView, in display order. A row's index in this list is the
     * index of the pair it shows.
     */
    private final List<View> mHourViews;


    DetailSellerBusinessHourViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(DetailSellerBusinessHoursUiModel.class, parent, R.layout.vehicle_detail_item_contact_hour);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mHeader = itemView.findViewById(R.id.txtHeader);
        mMessage = itemView.findViewById(R.id.txtMessage);
        mInflater = LayoutInflater.from(itemView.getContext());
        mTypefaces = typefaces;
        mHourViews = new ArrayList<>();
    }

    @Override
    protected void onBind(@NonNull DetailSellerBusinessHoursUiModel uiModel) {
        mTitle.setText(uiModel.title);
        mTitle.setTypeface(mTypefaces.medium);

        mHeader.setTypeface(mTypefaces.medium);
        // The header is hidden for null or empty text and written only when there is something to
        // show.
        if (TextUtils.isEmpty(uiModel.header)) {
            mHeader.setVisibility(View.GONE);
        } else {
            mHeader.setVisibility(View.VISIBLE);
            mHeader.setText(uiModel.header);
        }

        final ViewGroup parent = (ViewGroup) itemView;

        // Reuse the hour rows already inflated; rows sit after the header and title
        int i = 0;
        for (Pair<String, String> hour : uiModel.hours) {
            final View child;
            // Rows beyond those created by earlier binds are inflated without attaching. They are
            // then inserted at i + 2, directly after the first two children.
            if (mHourViews.size() > i) {
                child = mHourViews.get(i);
            } else {
                child = mInflater.inflate(R.layout.vehicle_detail_item_contact_hour_time,
                        (ViewGroup) itemView, false);
                mHourViews.add(child);
                parent.addView(child, i + 2);
            }
            ((TextView) child.findViewById(R.id.txtTitle)).setText(hour.first);
            ((TextView) child.findViewById(R.id.txtMessage)).setText(hour.second);
            i++;
        }
        // Removes rows left over from a longer earlier list. Example: with 5 rows and 3 hours, i
        // is 3, and rows 3 and 4 are taken out of both the list and the layout.
        while (mHourViews.size() > i) {
            parent.removeView(mHourViews.remove(i));
        }

        // The message is hidden for null or empty text.
        if (!TextUtils.isEmpty(uiModel.message)) {
            mMessage.setVisibility(View.VISIBLE);
            mMessage.setText(uiModel.message);
        } else {
            mMessage.setVisibility(View.GONE);
        }
    }
}
