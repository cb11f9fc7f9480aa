/*
 * Supplies ViewPager pages for a vehicle's media gallery, one inflated item for each entry of the
 * bound media view model. bind stores the model and notifies the pager, and because
 * getItemPosition always answers POSITION_NONE, each notify makes the pager destroy and rebuild
 * every page. instantiateItem builds a page through onCreateImageView, adds it to the container
 * and records it in mViews. destroyItem or destroy take pages out of that list and clear their
 * pending image loads. Clicks on a page go to the optional listener with the page position.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;

import java.util.ArrayList;
import java.util.List;

public class DetailGalleryAdapter extends PagerAdapter {

	public interface OnImageClickListener {
		void onImageClick(View view, int position);
	}

	private final IImageLoader mImageLoader;

	/**
	 * Pages created and not yet destroyed, kept so destroy can clear the image loads of all of
	 * them.
	 */
	private final List<View> mViews;

	/**
	 * Null until bind is called and again after destroy; getCount then reports zero pages.
	 */
	private IVehicleMediaViewModel mViewModel;
	private OnImageClickListener mImageClickListener;

	public DetailGalleryAdapter(@NonNull  IImageLoader imageLoader) {
		mImageLoader = imageLoader;
		mViews = new ArrayList<>();
	}

	public void setOnImageClickListener(OnImageClickListener listener) {
		mImageClickListener = listener;
	}

	@Override
	public int getCount() {
		return mViewModel == null ? 0 : mViewModel.getCount();
	}

	@Override
	@SuppressWarnings("CheckReturnValue")
	@NonNull
	public View instantiateItem(ViewGroup container, int position) {
		final View view = onCreateImageView(container, position);
		container.addView(view);
		// The view itself is returned as the page key, which is why isViewFromObject compares the
		// view with the key by equality.
		mViews.add(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object instanceof View) {
			mViews.remove(object);
			releaseViewFromImageLoader((View) object);
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	public void bind(IVehicleMediaViewModel iVehicleMediaViewModel) {
		mViewModel = iVehicleMediaViewModel;
		notifyDataSetChanged();
	}

	@SuppressWarnings("FutureReturnValueIgnored")
	public View onCreateImageView(ViewGroup container, int position) {
		final ViewGroup itemView = (ViewGroup) LayoutInflater.from(container.getContext())
				.inflate(R.layout.item_detail_gallery, container, false);
		final ImageView imageView = itemView.findViewById(R.id.ivDetailGallery);
		final FrameLayout frameLayoutSpinner = itemView.findViewById(R.id.fl_spinner);
		final View youtubeIcon = itemView.findViewById(R.id.btnPlay);
		final ViewGroup vg360Image = itemView.findViewById(R.id.vg360Image);
		final TextView txt360Image = itemView.findViewById(R.id.txt360Image);
		txt360Image.setText(mViewModel.textOf360Image());
		frameLayoutSpinner.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.VISIBLE);
		vg360Image.setVisibility(View.GONE);
		youtubeIcon.setVisibility(View.GONE);


		// Clears any earlier load and image on the ImageView before starting the new request.
		mImageLoader.clear(imageView);
		imageView.setImageDrawable(null);
		imageView.setBackground(null);
		// The image address is stored as the content description so the success callback can check
		// that the view still shows this position.
		imageView.setContentDescription(mViewModel.getImage(position));
		mImageLoader.displayImageWithoutAnimation(imageView, mViewModel.getImage(position), new IImageLoader.ICallback() {
			@Override
			public void onSuccess(final Drawable drawable) {
				frameLayoutSpinner.setVisibility(View.GONE);
				switch (mViewModel.getImageType(position)) {
					case 2: // YouTube thumbnail
						youtubeIcon.setVisibility(View.VISIBLE);
						break;
					case 3: // 360° thumbnail
						vg360Image.setVisibility(View.VISIBLE);
						break;
				}
				// If the description no longer matches this position's address, the loaded image
				// and background are dropped from the view.
				if (!TextUtils.equals(mViewModel.getImage(position), imageView.getContentDescription())) {
					imageView.setImageDrawable(null);
					imageView.setBackground(null);
				}
			}

			@Override
			public void onError(final Exception e) {
				imageView.setImageDrawable(null);
				imageView.setBackground(null);
			}
		});


		// The lambda captures the position, so clicks report the position the page was created
		// for.
		itemView.setOnClickListener(v -> {
			if (mImageClickListener != null) {
				mImageClickListener.onImageClick(v, position);
			}
		});

		return itemView;
	}

	public void destroy() {
		while (!mViews.isEmpty()) {
			releaseViewFromImageLoader(mViews.remove(0));
		}
		// Binding null makes the count zero and notifies the pager after all recorded pages have
		// been released.
		bind(null);
	}

	private void releaseViewFromImageLoader(View view) {
		ImageView imageView = view.findViewById(R.id.ivDetailGallery);
		if (imageView != null) mImageLoader.clear(imageView);
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		return PagerAdapter.POSITION_NONE;
	}
}
