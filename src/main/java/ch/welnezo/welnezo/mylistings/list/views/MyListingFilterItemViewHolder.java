/*
 * Reuses the edit option row layout for a filter row. Bind stores the filter item and puts its
 * title in the same text view.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingFilterItemViewModel;

/**
 * One status filter row of the filter sheet.
 */
class MyListingFilterItemViewHolder extends RecyclerView.ViewHolder {

    IMyListingFilterItemViewModel viewModel;

    MyListingFilterItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_edit_option_item, parent, false));
    }

    void bind(IMyListingFilterItemViewModel viewModel) {
        // The field is overwritten on every bind, so after recycling it matches the row currently
        // shown.
        this.viewModel = viewModel;
        ((TextView) itemView.findViewById(R.id.txtTitle)).setText(viewModel.getTitle());
    }
}
