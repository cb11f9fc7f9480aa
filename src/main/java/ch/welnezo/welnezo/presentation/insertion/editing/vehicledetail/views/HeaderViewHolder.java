/*
 * Title row of the vehicle data list: it inflates a layout whose root view is cast to TextView,
 * and bind puts the given string into that view.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_vehicledata_detail_title, parent, false));
    }

    public void bind(@NonNull String uiModel) {
        ((TextView) itemView).setText(uiModel);
    }
}
