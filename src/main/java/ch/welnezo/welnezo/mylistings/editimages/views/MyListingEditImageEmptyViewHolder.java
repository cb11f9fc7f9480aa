/*
 * Holds the row between the images and the footer. It only inflates its layout, and initLayout and
 * bind are empty, so its behavior comes only from the click listeners the adapter attaches.
 */
package ch.welnezo.welnezo.mylistings.editimages.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;

class MyListingEditImageEmptyViewHolder extends RecyclerView.ViewHolder {


    MyListingEditImageEmptyViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mylisting_editimage_item_empty, parent, false));

        ButterKnife.bind(this, itemView);

        initLayout(typefaces);
    }

    private void initLayout(Typefaces typefaces) {

    }

    public void bind(@NonNull String url) {

    }
}
