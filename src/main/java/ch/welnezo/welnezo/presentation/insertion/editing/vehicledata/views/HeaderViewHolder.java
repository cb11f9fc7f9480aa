/*
 * Shows the list title in a view inflated from a layout whose root is a TextView, filled by bind
 * with the title text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_vehicledata_title, parent, false));
    }

    public void bind(String title) {
        ((TextView) itemView).setText(title);
    }

}
