/*
 * Shows the empty-state row of the listings screen. bind copies the title, the message and the
 * login button text from its model, and hides the button when that text is empty. A null model
 * leaves the views unchanged. The button is exposed through the public loginButton field.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;
import ch.welnezo.welnezo.databinding.MylistingItemEmptyBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingNoListingViewModel;

public class MyListingNoListingViewHolder extends RecyclerView.ViewHolder {

    private final MylistingItemEmptyBinding viewBinding = MylistingItemEmptyBinding.bind(itemView);
    /**
     * The shared empty-list component is bound from the emptyLayout view inside this row's layout.
     */
    private final ComponentEmptyListBinding emptyViewBinding = ComponentEmptyListBinding.bind(viewBinding.emptyLayout);

    public final Button loginButton;

    public MyListingNoListingViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_item_empty, parent, false));

        loginButton = viewBinding.btnGoToLogin;
    }

    public void bind(final IMyListingNoListingViewModel noListingViewModel) {

        if (noListingViewModel != null) {
            emptyViewBinding.txtNoResultTitle.setText(noListingViewModel.getTitle());
            emptyViewBinding.txtNoResultMessage.setText(noListingViewModel.getMessage());
            viewBinding.btnGoToLogin.setText(noListingViewModel.getLoginButtonTitle());
            viewBinding.btnGoToLogin.setVisibility(TextUtils.isEmpty(noListingViewModel.getLoginButtonTitle()) ? View.GONE : View.VISIBLE);
        }
    }

}
