/*
 * Shows the vehicle summary block: type name, description, prices, favourite and contact buttons,
 * an optional quality logo loaded through the image loader, and an optional leasing link rendered
 * from HTML. The four clickable views are wired once in the constructor to listener methods that
 * take no model. The listener must therefore already know which vehicle is shown. onBind sets
 * every view from the model. It keeps the last rendered leasing HTML so identical text is not
 * parsed again.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.Objects;

class DetailSummaryViewHolder extends VehicleDetailRecyclerViewHolder<DetailSummaryUiModel> {

    private final TextView mTypeNameText;
    private final TextView mVehicleInfo;
    private final TextView mPrice;
    private final TextView mOriginPrice;
    private final TextView batteryPrice;
    private final TextView mLeasingCalculator;
    private final TextView mContactButton;
    private final ImageButton mFavoriteButton;
    private final ImageButton mQualiLogo;
    /**
     * Used on each bind that has a quality logo, to load it from qualiLogoUrl.
     */
    private final IImageLoader mImageLoader;

    //last leasing HTML rendered, so unchanged text is not parsed again
    private String mRenderedLeasing;

    public interface VehicleSummaryListener {
        void onFavoriteToggled();

        void onQualiLogoClicked();

        void onContactClicked();

        void onLeasingClicked();
    }

    DetailSummaryViewHolder(ViewGroup parent,
                            IImageLoader imageLoader,
                            Typefaces typefaces,
                            VehicleSummaryListener listener) {

        super(DetailSummaryUiModel.class, parent, R.layout.vehicle_detail_item_info);
        mImageLoader = imageLoader;
        mFavoriteButton = itemView.findViewById(R.id.btnFavourite);
        mTypeNameText = itemView.findViewById(R.id.txtTypeName);
        mVehicleInfo = itemView.findViewById(R.id.txtVehicleInfo);
        mPrice = itemView.findViewById(R.id.txtPrice);
        mOriginPrice = itemView.findViewById(R.id.txtOriginPrice);
        batteryPrice = itemView.findViewById(R.id.txtBatteryPrice);
        mContactButton = itemView.findViewById(R.id.btnContact);
        mQualiLogo = itemView.findViewById(R.id.qualiLogo);
        mLeasingCalculator = itemView.findViewById(R.id.txtLeasingCalculator);

        mTypeNameText.setTypeface(typefaces.medium);
        mPrice.setTypeface(typefaces.medium);

        mQualiLogo.setOnClickListener(v -> listener.onQualiLogoClicked());

        mFavoriteButton.setOnClickListener(v -> listener.onFavoriteToggled());

        mContactButton.setOnClickListener(v -> listener.onContactClicked());

        mLeasingCalculator.setOnClickListener(v -> listener.onLeasingClicked());
    }

    @Override
    protected void onBind(@NonNull DetailSummaryUiModel uiModel) {
        mTypeNameText.setText(uiModel.typeNameFull);
        mVehicleInfo.setText(uiModel.description);
        mPrice.setText(uiModel.price);

        // The original price is hidden for null or empty text. The battery price below is hidden
        // only for null, so an empty string still shows an empty view.
        if (!TextUtils.isEmpty(uiModel.priceOriginal)) {
            mOriginPrice.setVisibility(View.VISIBLE);
            mOriginPrice.setText(uiModel.priceOriginal);
        } else {
            mOriginPrice.setVisibility(View.GONE);
        }

        if (uiModel.batteryRentPrice != null) {
            batteryPrice.setVisibility(View.VISIBLE);
            batteryPrice.setText(uiModel.batteryRentPrice);
        } else {
            batteryPrice.setVisibility(View.GONE);
        }

        mFavoriteButton.setImageResource(uiModel.isFavorite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        // The description is the text "true" or "false", matching the drawable chosen just above.
        mFavoriteButton.setContentDescription(String.valueOf(uiModel.isFavorite));

        mContactButton.setText(uiModel.contactButtonTitle);
        // The contact button and the leasing link share the model's isEnabled flag.
        mContactButton.setEnabled(uiModel.isEnabled);

        if (uiModel.hasQualiLogo) {
            mQualiLogo.setVisibility(View.VISIBLE);
            // Clears the drawable that an earlier bind left in this recycled view before the
            // loader is asked for this model's logo.
            mQualiLogo.setImageDrawable(null);
            mImageLoader.displayImage(mQualiLogo, uiModel.qualiLogoUrl, null);
        } else {
            mQualiLogo.setVisibility(View.GONE);
        }

        if (uiModel.hasLeasing) {
            mLeasingCalculator.setVisibility(View.VISIBLE);
            mLeasingCalculator.setEnabled(uiModel.isEnabled);

            // Objects.equals handles null on either side. When the HTML is unchanged, the text
            // already on screen is kept and Html.fromHtml is skipped.
            if (!Objects.equals(mRenderedLeasing, uiModel.leasingHtmlText)) {
                mRenderedLeasing = uiModel.leasingHtmlText;
                mLeasingCalculator.setText(Html.fromHtml(uiModel.leasingHtmlText));
            }
        } else {
            // mRenderedLeasing is kept. If leasing comes back with the same HTML, the text set
            // earlier is reused without parsing.
            mLeasingCalculator.setVisibility(View.GONE);
        }
    }
}
