/*
 * Renders one vehicle listing row in a RecyclerView from an IMyListingItemViewModel. bind fills
 * the name, the prices, the summary, the status badge, the booster and renew controls and an
 * optional statistics block. It also starts an asynchronous image load, whose callback hides the
 * progress bar. A null model instead blanks the texts and hides the badges. The first non-null
 * bind runs initialize, which records the width of the "new" label and sets the fixed title texts;
 * later binds reuse that width to reserve space beside the name. Click listeners are attached
 * separately through the package-private setters.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemVehicleMylistingBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingItemViewModel;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.shared.exts.ContextExtsKt;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyListingItemViewHolder extends RecyclerView.ViewHolder {

    private final IImageLoader mImageLoader;
    /**
     * Width in pixels of the "new" label, used as the end margin of the name so the two do not
     * overlap; refreshed by the layout-change listeners installed in initialize.
     */
    private int mWidthNewTextView;
    /**
     * Guards initialize so its listeners and title texts are set up once per holder rather than on
     * every rebind.
     */
    private boolean mInitialized = false;

    /**
     * Field initializers run after the super constructor, so itemView is already the inflated row
     * here.
     */
    private final ItemVehicleMylistingBinding viewBinding = ItemVehicleMylistingBinding.bind(itemView);

    MyListingItemViewHolder(ViewGroup parent, IImageLoader imageLoader) {
        // Inflates without attaching to the parent (false), since RecyclerView attaches the row
        // itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_mylisting, parent, false));
        mImageLoader = imageLoader;
    }

    /**
     * Holds the model from the last bind call, or null after a placeholder bind.
     */
    public IMyListingItemViewModel viewModel;

    /**
     * Every branch sets visibility explicitly because the holder is recycled, and a view hidden
     * for a previous item would otherwise stay hidden.
     */
    public void bind(final IMyListingItemViewModel viewModel) {

        this.viewModel = viewModel;

        if (this.viewModel == null) {
            itemView.setContentDescription("");

            // Placeholder content while no view model is available
            viewBinding.txtName.setText(" ");
            viewBinding.txtPrice.setText(" ");
            viewBinding.txtInfo.setText(" ");

            // INVISIBLE keeps the space of these views, so the placeholder row keeps the layout of
            // a filled one.
            viewBinding.imgTop.setVisibility(View.INVISIBLE);
            viewBinding.txtNew.setVisibility(View.INVISIBLE);

            return;
        }

        // initialize reads title texts from the model, so it must run only after the null check.
        initialize();

        // The content description carries the listing id, e.g. id 42 gives "42".
        itemView.setContentDescription(String.valueOf(this.viewModel.getId()));

        // Info
        viewBinding.txtNew.setVisibility(this.viewModel.isNewFlagExpires() ? View.VISIBLE : View.INVISIBLE);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.txtName.getLayoutParams();
        // The end margin equals the label width while the label is shown, else 0; e.g. a label
        // measured at 120 px gives a margin of 120, and the params are touched only when the value
        // changes.
        int marginValue = this.viewModel.isNewFlagExpires() ? mWidthNewTextView : 0;
        if (marginValue != marginLayoutParams.getMarginEnd()) {
            marginLayoutParams.setMarginEnd(marginValue);
        }
        viewBinding.txtName.setText(this.viewModel.getTypeNameFull());
        viewBinding.txtPrice.setText(this.viewModel.getFormattedPrice());

        // The original price is shown only when non-empty; INVISIBLE keeps its slot so the row
        // does not shift.
        if (TextUtils.isEmpty(this.viewModel.getFormattedPriceOriginal())) {
            viewBinding.txtOriginPrice.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.txtOriginPrice.setVisibility(View.VISIBLE);
            viewBinding.txtOriginPrice.setText(this.viewModel.getFormattedPriceOriginal());
        }

        viewBinding.txtInfo.setText(this.viewModel.getSummaryInfo());

        // Image
        viewBinding.imgTop.setVisibility(this.viewModel.isTopListing() ? View.VISIBLE : View.GONE);
        // The progress bar stays visible until the loader reports back through onSuccess or
        // onError.
        viewBinding.progressbar.setVisibility(View.VISIBLE);
        mImageLoader.displayImage(viewBinding.imgPhoto, this.viewModel.getImageUrl(), new IImageLoader.ICallback() {
            @Override
            public void onSuccess(Drawable drawable) {
                viewBinding.progressbar.setVisibility(View.INVISIBLE);
                // A loaded photo is cropped to fill the view; on error the camera icon is centred
                // with CENTER_INSIDE, which never scales it up.
                viewBinding.imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            public void onError(Exception e) {
                viewBinding.progressbar.setVisibility(View.INVISIBLE);
                viewBinding.imgPhoto.setImageResource(R.drawable.ic_camera);
                viewBinding.imgPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        });

        // Status text
        viewBinding.txtStatus.setText(this.viewModel.getStatusText());
        Drawable statusDrawable = viewBinding.txtStatus.getBackground();
        if (null != statusDrawable) {
            // mutate lets the tint change only this row's background, since drawables from the
            // same resource can share state; SRC_IN keeps the badge shape and replaces its colour.
            statusDrawable.mutate().setColorFilter(getColor(viewModel.getStatus()), PorterDuff.Mode.SRC_IN);
        }

        // Active Booster
        updateBoosterStatus(viewModel);

        // Renew Listing
        updateRenewListingStatus(viewModel);

        // Statistics
        if (this.viewModel.hasStatistics()) {
            viewBinding.vgStatistics.setVisibility(View.VISIBLE);

            viewBinding.vgStatisticsTitle.setVisibility(View.VISIBLE);
            viewBinding.vBottomLineTwo.setVisibility(View.VISIBLE);

            // The day-left value and its title are hidden or shown together, based on whether the
            // text is empty.
            if (TextUtils.isEmpty(this.viewModel.getDayLefts())) {
                viewBinding.txtDayLefts.setVisibility(View.GONE);
                viewBinding.txtDayLeftTitle.setVisibility(View.GONE);
            } else {
                viewBinding.txtDayLefts.setText(this.viewModel.getDayLefts());
                viewBinding.txtDayLefts.setVisibility(View.VISIBLE);
                viewBinding.txtDayLeftTitle.setVisibility(View.VISIBLE);
            }

            viewBinding.txtOnlineSince.setText(this.viewModel.getOnlineSince());

            // The statistics-since value and its title are likewise toggled as a pair.
            if (TextUtils.isEmpty(this.viewModel.getStatisticsSince())) {
                viewBinding.txtStatisticsSince.setVisibility(View.GONE);
                viewBinding.txtStatisticsSinceTitle.setVisibility(View.GONE);
            } else {
                viewBinding.txtStatisticsSince.setText(this.viewModel.getStatisticsSince());
                viewBinding.txtStatisticsSince.setVisibility(View.VISIBLE);
                viewBinding.txtStatisticsSinceTitle.setVisibility(View.VISIBLE);
            }

            viewBinding.txtStatisticsSince.setText(this.viewModel.getStatisticsSince());
            viewBinding.txtStatisticsToday.setText(this.viewModel.getStatisticsToday());
            viewBinding.txtStatisticsYesterday.setText(this.viewModel.getStatisticsYesterday());
            viewBinding.txtStatisticsPerDay.setText(this.viewModel.getStatisticsPerDay());
        } else {
            viewBinding.vgStatistics.setVisibility(View.GONE);

            viewBinding.vgStatisticsTitle.setVisibility(View.GONE);
            viewBinding.vBottomLineTwo.setVisibility(View.GONE);
        }
    }

    /**
     * The text is always set, but the renew button is shown only for listings whose status is
     * STATUS_EXPIRED.
     */
    private void updateRenewListingStatus(IMyListingItemViewModel viewModel) {
        viewBinding.btnRenewListing.setText(viewModel.getRenewListingText());
        boolean isExpiredVehicle = viewModel.getStatus() == VehicleStatus.STATUS_EXPIRED;
        viewBinding.btnRenewListing.setVisibility(isExpiredVehicle ? View.VISIBLE : View.GONE);
    }

    /**
     * AVAILABLE shows the booster button with its text; BOUGHT hides it and shows the expiry text
     * with a styled prefix; UNAVAILABLE hides both views.
     */
    private void updateBoosterStatus(IMyListingItemViewModel viewModel) {

        switch (viewModel.getBoosterDetailUiModel().getStatus()) {
            case AVAILABLE:
                viewBinding.btnActiveBooster.setVisibility(View.VISIBLE);
                viewBinding.btnActiveBooster.setText(viewModel.getBoosterDetailUiModel().getVisibilityBoosterText());
                viewBinding.txtBoosterExpired.setVisibility(View.GONE);
                break;

            case BOUGHT:
                viewBinding.btnActiveBooster.setVisibility(View.GONE);
                viewBinding.txtBoosterExpired.setVisibility(View.VISIBLE);
                viewBinding.txtBoosterExpired.setText(getStringBoosterDes(viewModel.getBoosterDetailUiModel().getBoosterExpiredText()));
                break;

            case UNAVAILABLE:
                viewBinding.btnActiveBooster.setVisibility(View.GONE);
                viewBinding.txtBoosterExpired.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Styles the leading run of non-digit characters with the theme's button text appearance; e.g.
     * "Valid 3 days" gets a span over "Valid " (0 to 6), and the digits and the rest stay plain.
     */
    @NonNull
    private SpannableString getStringBoosterDes(String stringBoosterDes) {

        SpannableString spannableString = new SpannableString(stringBoosterDes);
        // ^\D* matches even an empty prefix, so find succeeds; a string that starts with a digit
        // gets a span of length 0.
        Pattern firstWordPattern = Pattern.compile("^\\D*");
        Matcher firstWordMatcher = firstWordPattern.matcher(stringBoosterDes);
        if (firstWordMatcher.find() && firstWordMatcher.group(0) != null) {
            Context context = itemView.getContext();
            if (context != null) {
                spannableString.setSpan(new TextAppearanceSpan(context, R.attr.textAppearanceButton), 0,
                        Objects.requireNonNull(firstWordMatcher.group(0)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Both the top and the bottom halves of the info area trigger the same listener.
     */
    void setOnVehicleClickListener(View.OnClickListener listener) {
        viewBinding.vVehicleInfoTop.setOnClickListener(listener);
        viewBinding.vVehicleInfoBottom.setOnClickListener(listener);
    }

    void setOnEditListingListener(View.OnClickListener listener) {
        viewBinding.txtEditAd.setOnClickListener(listener);
    }

    void setActiveBoosterListener(View.OnClickListener listener) {
        viewBinding.btnActiveBooster.setOnClickListener(listener);
    }

    void setRenewListing(View.OnClickListener listener) {
        viewBinding.btnRenewListing.setOnClickListener(listener);
    }

    /**
     * Maps a status to a theme colour attribute resolved against the row's context; any status not
     * listed falls back to the inactive colour.
     */
    private
    @ColorInt
    int getColor(VehicleStatus vehicleStatus) {
        int color;
        switch (vehicleStatus) {
            case STATUS_ACTIVE:
                color = R.attr.myListingActiveColor;
                break;
            case STATUS_EXPIRED:
                color = R.attr.myListingExpiredColor;
                break;
            case STATUS_TO_CHECK:
                color = R.attr.myListingWarningColor;
                break;
            case STATUS_DRAFT:
                color = R.attr.myListingDraftColor;
                break;
            case STATUS_DELETED:
                color = R.attr.myListingDeletedColor;
                break;
            default:
                color = R.attr.myListingInactiveColor;
                break;
        }
        return ContextExtsKt.getColorFromTheme(itemView.getContext(), color, -1);
    }

    /**
     * Before the first layout the label's measured width can be 0, so its minimum width is used
     * until a layout pass reports a real size. The title texts come from the first non-null model
     * and are not reset on later binds.
     */
    private void initialize() {
        if (!mInitialized) {
            mInitialized = true;
            mWidthNewTextView = viewBinding.txtNew.getMeasuredWidth();
            mWidthNewTextView = (mWidthNewTextView > 0) ? mWidthNewTextView : viewBinding.txtNew.getMinWidth();
            // The same listener is registered on the label and on its container, so a layout
            // change in either refreshes the stored width.
            View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> mWidthNewTextView = viewBinding.txtNew.getMeasuredWidth();
            viewBinding.txtNew.addOnLayoutChangeListener(layoutChangeListener);
            viewBinding.vgInfo.addOnLayoutChangeListener(layoutChangeListener);

            viewBinding.txtEditAd.setText(viewModel.getTextOfEditAdButton());
            viewBinding.txtDayLeftTitle.setText(viewModel.getDayLeftTitle());
            viewBinding.txtOnlineSinceTitle.setText(viewModel.getOnlineSinceTitle());
            viewBinding.txtStatisticsSinceTitle.setText(viewModel.getStatisticsSinceTitle());
            viewBinding.txtStatisticsTodayTitle.setText(viewModel.getStatisticsTodayTitle());
            viewBinding.txtStatisticsYesterdayTitle.setText(viewModel.getStatisticsYesterdayTitle());
            viewBinding.txtStatisticsPerDayTitle.setText(viewModel.getStatisticsPerDayTitle());
        }
    }

}
