/*
 * Shows the guiding message below the list: the constructor inflates the layout, binds txtMessage
 * to mMessage and applies the regular typeface, and bind sets the text.
 */
package ch.welnezo.welnezo.mylistings.editimages.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;

class MyListingEditImageFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtMessage)
    TextView mMessage;

    MyListingEditImageFooterViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mylisting_editimage_item_guiding, parent, false));

        // Binding must come before initLayout, which uses mMessage.
        ButterKnife.bind(this, itemView);

        initLayout(typefaces);
    }

    /**
     * Called by the adapter with the view model's guiding text.
     */
    public void bind(@NonNull String message) {
        mMessage.setText(message);
    }

    private void initLayout(Typefaces typefaces) {
        mMessage.setTypeface(typefaces.regular);
    }

}
