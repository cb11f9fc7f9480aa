/*
 * Shows a dealer rating section title as a RecyclerView row. Styling happens once per holder, and
 * bind only swaps the text.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.DealerRatingSectionHeaderUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class DealerRatingHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView mTitle;

    /**
     * Inflating with attachToRoot false leaves the attaching to RecyclerView. The typeface is set
     * here once, so bind never repeats it for a reused row.
     */
    DealerRatingHeaderViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_dealer_review_header, parent, false));
        mTitle = (TextView) itemView.findViewById(R.id.title);
        mTitle.setTypeface(typefaces.medium);
    }

    public void bind(DealerRatingSectionHeaderUiModel uiModel) {
        mTitle.setText(uiModel.title);
    }
}
