/*
 * Shows one alternative vehicle in a RecyclerView row: bind copies the view model's texts into the
 * ButterKnife-bound views, loads the photo behind a progress bar, and toggles the original price,
 * battery rent price and new label. On the first non-null bind, initialize records the name view's
 * original paddings and the label's width and hooks a layout listener onto the label. Whenever the
 * new label is shown, the name's end padding is widened by the label width, and the listener
 * repeats that sum once the label's measured width changes.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleAlternativeItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public class VehicleAlternativeViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.progressbar)
	ProgressBar mProgressBar;
	@BindView(R.id.imgPhoto)
	ImageView mPhotoView;
	@BindView(R.id.txtName)
	TextView mTypeName;
	@BindView(R.id.txtNew)
	TextView mNewLabel;
	@BindView(R.id.txtInfo)
	TextView mInfoText;
	@BindView(R.id.txtPrice)
	TextView mPriceText;
	@BindView(R.id.txtOriginPrice)
	TextView mOriginPriceText;
	@BindView(R.id.txtBatteryPrice)
	TextView mBatteryRentPrice;

	private final IImageLoader mImageLoader;
	/**
	 * Holds the model bound last; it is null after bind(null).
	 */
	public IVehicleAlternativeItemViewModel viewModel;
	private final Typefaces mTypefaces;
	/**
	 * Original paddings of the name view in start, top, end, bottom order, captured once so that
	 * widening the end padding never compounds across binds.
	 */
	private final int[] mTypeNamePaddings = new int[4];

	/**
	 * Measured width of the new label, which can be zero when initialize runs before the label has
	 * been laid out; the layout listener refreshes it.
	 */
	private int mNewLabelWidth;
	private boolean mInitialized = false;

	public VehicleAlternativeViewHolder(View itemView, IImageLoader imageLoader, Typefaces typefaces) {
		super(itemView);
		mImageLoader = imageLoader;
		mTypefaces = typefaces;
		ButterKnife.bind(this, itemView);
	}

	public View getImageForTransition() {
		return mPhotoView;
	}

	public void bind(IVehicleAlternativeItemViewModel vehicleViewModel) {
		// Assigned before the null check so that bind(null) detaches the model, and before
		// initialize, which reads it.
		viewModel = vehicleViewModel;
		if (vehicleViewModel == null) {
			return;
		}

		if (!mInitialized) {
			mInitialized = true;
			initialize();
		}
		final Vehicle vehicle = vehicleViewModel.vehicle();
		itemView.setContentDescription(String.valueOf(vehicle.id));

		mProgressBar.setVisibility(View.VISIBLE);
		mImageLoader.displayImage(mPhotoView, vehicleViewModel.getImageUrl(), new IImageLoader.ICallback() {
			@Override
			public void onSuccess(Drawable drawable) {
				mProgressBar.setVisibility(View.INVISIBLE);
				mPhotoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				mPhotoView.setBackgroundColor(Color.TRANSPARENT);
			}

			@Override
			public void onError(Exception e) {
				mProgressBar.setVisibility(View.INVISIBLE);
				mPhotoView.setImageResource(R.drawable.ic_camera);
				mPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			}
		});
		mTypeName.setText(vehicle.typeNameFull);

		mInfoText.setText(vehicleViewModel.getFormattedVehicleInfo());

		mNewLabel.setVisibility(vehicleViewModel.isNewFlagExpires() ? View.VISIBLE : View.INVISIBLE);

		// For example, a base end padding of 16 px and a label width of 40 px give 56 px while the
		// label shows, and 16 px otherwise.
		int newLabelWidth = vehicleViewModel.isNewFlagExpires() ? mNewLabelWidth : 0;
		// Padding is reset only when the sum differs, so rebinding the same state does not request
		// another layout.
		if (mTypeNamePaddings[2] + newLabelWidth != mTypeName.getPaddingEnd()) {
			mTypeName.setPadding(
					mTypeNamePaddings[0],
					mTypeNamePaddings[1],
					mTypeNamePaddings[2] + newLabelWidth,
					mTypeNamePaddings[3]
			);
		}

		mPriceText.setText(vehicleViewModel.getFormattedPrice());

		if (TextUtils.isEmpty(vehicleViewModel.getFormattedPriceOriginal())) {
			mOriginPriceText.setVisibility(View.INVISIBLE);
		}
		else {
			mOriginPriceText.setVisibility(View.VISIBLE);
			mOriginPriceText.setText(vehicleViewModel.getFormattedPriceOriginal());
		}

		// Any price above zero shows the text; zero or a negative value hides the view with GONE.
		if (vehicleViewModel.vehicle().batteryRentPrice > 0.0) {
			mBatteryRentPrice.setVisibility(View.VISIBLE);
			mBatteryRentPrice.setText(vehicleViewModel.getFormattedBatteryPrice());
		} else {
			mBatteryRentPrice.setVisibility(View.GONE);
		}
	}

	private void initialize() {
		mPriceText.setTypeface(mTypefaces.medium);

		mNewLabelWidth = mNewLabel.getMeasuredWidth();
		mTypeNamePaddings[0] = mTypeName.getPaddingStart();
		mTypeNamePaddings[1] = mTypeName.getPaddingTop();
		mTypeNamePaddings[2] = mTypeName.getPaddingEnd();
		mTypeNamePaddings[3] = mTypeName.getPaddingBottom();

		final View.OnLayoutChangeListener layoutChangeListener =
				(View view, int left, int top, int right, int bottom,
				 int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
					// Acts only when the label's measured width has changed and a model is bound,
					// then recomputes the end padding the same way bind does.
					if (mNewLabelWidth != mNewLabel.getMeasuredWidth() && viewModel != null) {
						mNewLabelWidth = mNewLabel.getMeasuredWidth();
						int newLabelWidth = viewModel.isNewFlagExpires() ? mNewLabelWidth : 0;
						if (mTypeNamePaddings[2] + newLabelWidth != mTypeName.getPaddingEnd()) {
							mTypeName.setPadding(
									mTypeNamePaddings[0],
									mTypeNamePaddings[1],
									mTypeNamePaddings[2] + newLabelWidth,
									mTypeNamePaddings[3]
							);
						}
					}
				};
		mNewLabel.addOnLayoutChangeListener(layoutChangeListener);
		// The label text is set only here, from the model present at the first bind, and the
		// layout request lets the listener pick up its measured width.
		mNewLabel.setText(viewModel.getNewVehicleLabel());
		mNewLabel.requestLayout();
	}
}
