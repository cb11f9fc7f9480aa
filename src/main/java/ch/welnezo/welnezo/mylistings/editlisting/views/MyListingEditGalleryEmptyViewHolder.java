/*
 * Gallery pager page for the add-image slot, inflated from its own layout; bind shows the given
 * message text.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditGalleryItemEmptyBinding;

class MyListingEditGalleryEmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Field initializers run after super returns, so itemView is already the inflated layout here.
     */
    private final MylistingEditGalleryItemEmptyBinding viewBinding = MylistingEditGalleryItemEmptyBinding.bind(itemView);

    MyListingEditGalleryEmptyViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_gallery_item_empty, parent, false));
    }

    public void bind(final String message) {
        viewBinding.txtMessage.setText(message);
    }
}
