/*
 * Row holder for a sheet header: it inflates the header layout once and later shows a header name
 * in it.
 */
package ch.welnezo.welnezo.mylistings.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;

@SuppressWarnings("checkstyle:MissingJavadocType")
public class MyListingSheetHeaderViewHolder extends RecyclerView.ViewHolder {

    public MyListingSheetHeaderViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_sheet_item_header, parent, false));

    }

    /**
     * bind
     * @param headerName String
     */
    public void bind(String headerName) {
        // The layout's root view must be a TextView, otherwise this cast throws
        // ClassCastException.
        TextView tv = (TextView) this.itemView;
        tv.setText(headerName);
    }
}
