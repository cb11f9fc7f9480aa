/*
 * Row with a message and a button leading to the website; the button is exposed so
 * MyListingEditAdapter can attach its click handler when creating the holder, and bind only sets
 * texts.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditItemToWebsiteBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemToWebsiteViewModel;

import com.google.android.material.button.MaterialButton;

class MyListingEditToWebsiteViewHolder extends RecyclerView.ViewHolder {

    /**
     * The initializer runs after super, so the binding wraps the inflated layout.
     */
    private final MylistingEditItemToWebsiteBinding viewBinding = MylistingEditItemToWebsiteBinding.bind(itemView);
    /**
     * Public so the owning adapter sets the click handler once per holder instead of on every
     * bind.
     */
    public final MaterialButton toWebSiteButton;

    MyListingEditToWebsiteViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mylisting_edit_item_to_website, parent, false));

        toWebSiteButton = viewBinding.btnToWebsite;
    }

    public void bind(IMyListingEditItemToWebsiteViewModel viewModel) {
        // A null view model keeps the previous texts, which a recycled holder may still show.
        if(viewModel != null) {
            viewBinding.txtMessage.setText(viewModel.getMessage());
            viewBinding.btnToWebsite.setText(viewModel.getButtonTitle());
        }
    }
}
