/*
 * Shows the seller header: title, seller info, an optional five-star rating with its info text,
 * and an optional website link. Both constructors end in the one that takes a layout. That
 * constructor wires the rating info and the website text to the listener. Each click forwards the
 * bound model and does nothing while none is bound. onBind shows or hides the rating pair and the
 * website text according to the model.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailSellerHeaderViewHolder extends VehicleDetailRecyclerViewHolder<DetailSellerUiModel> {

    @NonNull private final Listener mListener;
    private final TextView mTitle;
    private final TextView mMessage;
    private final RatingBar mRatingBar;
    private final TextView mRatingInfo;
    private final TextView mWebsiteText;

    interface Listener {
        void onOpenDealerRatingDetail(@NonNull final DetailSellerUiModel sellerUiModel);
        void onOpenSellerWebsite(@NonNull final DetailSellerUiModel sellerUiModel);
    }

    DetailSellerHeaderViewHolder(ViewGroup parent, Typefaces typefaces, @NonNull final Listener listener) {
        this(parent, R.layout.vehicle_detail_item_seller_header, typefaces, listener);
    }

    /**
     * Any layout passed here must contain txtTitle, txtMessage, ratingBar, ratingInfo and
     * websiteText.
     */
    DetailSellerHeaderViewHolder(ViewGroup parent, @LayoutRes int layoutID, Typefaces typefaces, @NonNull final Listener listener) {
        super(DetailSellerUiModel.class, parent, layoutID);
        mListener = listener;
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(R.id.txtMessage);
        mRatingBar = itemView.findViewById(R.id.ratingBar);
        mRatingInfo = itemView.findViewById(R.id.ratingInfo);
        mWebsiteText = itemView.findViewById(R.id.websiteText);

        mTitle.setTypeface(typefaces.medium);

        // Fixes the bar at five stars, so ratingAverage is always drawn against five.
        mRatingBar.setNumStars(5);

        mRatingInfo.setOnClickListener(v -> {
            final DetailSellerUiModel uiModel = getUiModel();
            if (uiModel != null) {
                mListener.onOpenDealerRatingDetail(uiModel);
            }
        });

        mWebsiteText.setOnClickListener(v -> {
            final DetailSellerUiModel uiModel = getUiModel();
            if (uiModel != null) {
                mListener.onOpenSellerWebsite(uiModel);
            }
        });

    }

    @Override
    protected void onBind(@NonNull DetailSellerUiModel uiModel) {
        mTitle.setText(uiModel.sellerSectionTitle);
        mMessage.setText(uiModel.sellerInfo);

        // The bar and its info text are shown or hidden together. When hidden they keep old
        // values, but those are not visible.
        if (uiModel.ratingEnabled) {
            mRatingBar.setVisibility(View.VISIBLE);
            mRatingInfo.setVisibility(View.VISIBLE);

            mRatingBar.setRating(uiModel.ratingAverage);
            mRatingInfo.setText(uiModel.ratingInfo);
        } else {
            mRatingBar.setVisibility(View.GONE);
            mRatingInfo.setVisibility(View.GONE);
        }

        // websiteText is written only when hasWebsite() is true. Otherwise the view is hidden, not
        // emptied.
        if (uiModel.hasWebsite()) {
            mWebsiteText.setVisibility(View.VISIBLE);
            mWebsiteText.setText(uiModel.websiteText);
        } else {
            mWebsiteText.setVisibility(View.GONE);
        }
    }
}
