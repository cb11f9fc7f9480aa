/*
 * Renders the top row of a contact card: seller title, an optional star rating with its info text,
 * an optional seller info line and an optional website area. The constructor inflates the layout,
 * binds the fields, then sets the title's typeface once, so bind need not repeat it. bind sets
 * visibility in every branch, which matters because RecyclerView reuses holders: a holder that
 * showed a rating for one seller must hide it for the next.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IContactItemHeaderViewModel;

class ContactItemHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtTitle)
    TextView mSellerTitle;
    @BindView(R.id.txtMessage)
    TextView mSeller;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.ratingInfo)
    TextView mRatingInfo;
    @BindView(R.id.websiteText)
    TextView mWebsiteText;
    @BindView(R.id.websiteLayout)
    ViewGroup mWebsiteLayout;

    ContactItemHeaderViewHolder(final ViewGroup parent, final Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_card_item_header, parent, false));

        // Fields must be bound before initLayout, which uses mSellerTitle.
        ButterKnife.bind(this, itemView);
        initLayout(typefaces);
    }

    public void bind(@NonNull IContactItemHeaderViewModel viewModel) {
        mSellerTitle.setText(viewModel.getSellerTitle());
        if (viewModel.isShowRating()) {
            mRatingBar.setVisibility(View.VISIBLE);
            mRatingInfo.setVisibility(View.VISIBLE);
            // Rating value and text are set only while visible; the hidden branch leaves old
            // values in place, which are not shown.
            mRatingBar.setRating(viewModel.getRatingAverage());
            mRatingInfo.setText(viewModel.getRatingInfo());
        } else {
            mRatingBar.setVisibility(View.GONE);
            mRatingInfo.setVisibility(View.GONE);
        }

        final String sellerInfo = viewModel.getSellerInfo();
        mSeller.setText(sellerInfo);
        // Null or empty seller info hides the line, so no blank gap is left under the title.
        mSeller.setVisibility(TextUtils.isEmpty(sellerInfo) ? View.GONE : View.VISIBLE);

        // The website text is set only when the area is shown; the whole layout is the click
        // target wired in ContactCardAdapter.
        if (viewModel.hasSellerWebsite()) {
            mWebsiteLayout.setVisibility(View.VISIBLE);
            mWebsiteText.setText(viewModel.getSellerWebsiteText());
        } else {
            mWebsiteLayout.setVisibility(View.GONE);
        }
    }

    private void initLayout(final Typefaces typefaces) {
        mSellerTitle.setTypeface(typefaces.medium);
    }

}
