/*
 * Inflates the edit option row into its parent without attaching it. Bind sets the title text and
 * keeps the ui model in a package field for code that reacts to the row.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;

/**
 * One editing option row of the edit sheet.
 */
class MyListingEditOptionViewHolder extends RecyclerView.ViewHolder {

    MyListingSheetEditingOptionUiModel uiModel;

    MyListingEditOptionViewHolder(ViewGroup parent) {
        // Passing false leaves attaching to the RecyclerView, as its adapters require.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_edit_option_item, parent, false));
    }

    void bind(MyListingSheetEditingOptionUiModel uiModel) {
        this.uiModel = uiModel;
        ((TextView) itemView.findViewById(R.id.txtTitle)).setText(uiModel.title);
    }
}
