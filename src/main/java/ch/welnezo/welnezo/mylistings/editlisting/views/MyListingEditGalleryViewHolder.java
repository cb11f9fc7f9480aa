/*
 * RecyclerView row hosting the image ViewPager with add and edit buttons and a photo indicator.
 * The constructor wires the buttons and a page-change listener that reports each selected page;
 * bind puts a new MyListingEditGalleryAdapter on the pager for the given view model and routes
 * page taps to IListener. MyListingEditAdapter supplies the listener and reads or moves viewPager
 * directly, and notifyImageChanged reloads the pages after the view model changes.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditItemGalleryBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemGalleryViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

class MyListingEditGalleryViewHolder extends RecyclerView.ViewHolder {

    private final MylistingEditItemGalleryBinding viewBinding;
    private final IImageLoader mImageLoader;
    private IMyListingEditItemGalleryViewModel mViewModel;
    private IListener mListener;

    /**
     * Package-visible so MyListingEditAdapter can read and set the current page.
     */
    final ViewPager viewPager;

    MyListingEditGalleryViewHolder(@NonNull ViewGroup parent, IImageLoader imageLoader) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mylisting_edit_item_gallery, parent, false));

        viewBinding = MylistingEditItemGalleryBinding.bind(itemView);
        mImageLoader = imageLoader;

        viewPager = viewBinding.viewPager;

        initLayout();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void bind(IMyListingEditItemGalleryViewModel viewModel) {
        mViewModel = viewModel;

        // A new adapter is made on every bind, so the pager shows the pages of the view model just
        // given.
        final MyListingEditGalleryAdapter adapter = new MyListingEditGalleryAdapter(mViewModel, mImageLoader);
        viewBinding.viewPager.setAdapter(adapter);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // An empty indicator for the selected page hides the text, and a non-empty one
                // shows it.
                final String photoIndicator = mViewModel.getPhotoIndicator(position);

                if (TextUtils.isEmpty(photoIndicator)) {
                    viewBinding.txtPhotoIndicator.setVisibility(View.GONE);
                } else {
                    viewBinding.txtPhotoIndicator.setVisibility(View.VISIBLE);
                    viewBinding.txtPhotoIndicator.setText(photoIndicator);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // type 1 is the add image button, type 0 an image
        adapter.setListener((position, type) -> {
            // Only the view model is passed on; MyListingEditAdapter takes the page from the
            // pager's current item.
            if (type == 1 && mListener != null) {
                mListener.onAddImage(mViewModel);
            }

            if (type == 0 && mListener != null) {
                mListener.onOpenImage(mViewModel);
            }
        });

        updateUi();

        // Fixed content description for the whole gallery row.
        itemView.setContentDescription("gallery");
    }

    void notifyImageChanged(int currentImagePosition) {
        // Needs a prior bind, because the pager has no adapter until then.
        viewBinding.viewPager.getAdapter().notifyDataSetChanged();
        // Scrolls with animation, and only when the target page differs from the current one.
        if (viewBinding.viewPager.getCurrentItem() != currentImagePosition) {
            viewBinding.viewPager.setCurrentItem(currentImagePosition, true);
        }
        // Button titles and the indicator are read again so they match the changed view model.
        updateUi();
    }

    private void updateUi() {
        // Before the first bind there is nothing to show, so the views keep their layout defaults.
        if (mViewModel == null) {
            return;
        }

        // The add button's visibility comes from hasAddingImageButton, but its text is set whether
        // or not it is shown.
        viewBinding.btnAddImage.setVisibility(mViewModel.hasAddingImageButton() ? View.VISIBLE : View.GONE);
        viewBinding.btnAddImage.setText(mViewModel.getAddImageButtonTitle());

        final String editImageButtonTitle = mViewModel.getEditImageButtonTitle();
        // An empty edit title hides the edit button, for example when there is no image to edit.
        if (TextUtils.isEmpty(editImageButtonTitle)) {
            viewBinding.btnEditImage.setVisibility(View.GONE);
        } else {
            viewBinding.btnEditImage.setVisibility(View.VISIBLE);
            viewBinding.btnEditImage.setText(editImageButtonTitle);
        }

        // The indicator follows the page the pager is on now, which may have just moved in
        // notifyImageChanged.
        final String photoIndicator = mViewModel.getPhotoIndicator(viewBinding.viewPager.getCurrentItem());
        if (TextUtils.isEmpty(photoIndicator)) {
            viewBinding.txtPhotoIndicator.setVisibility(View.GONE);
        } else {
            viewBinding.txtPhotoIndicator.setVisibility(View.VISIBLE);
            viewBinding.txtPhotoIndicator.setText(photoIndicator);
        }
    }

    private void initLayout() {
        viewBinding.btnAddImage.setOnClickListener(v -> {
            // Taps before bind are ignored, because the listener methods get the view model.
            if (mListener != null && mViewModel != null) {
                mListener.onAddImage(mViewModel);
            }
        });

        viewBinding.btnEditImage.setOnClickListener(v -> {
            if (mListener != null && mViewModel != null) {
                mListener.onEditImage(mViewModel);
            }
        });

        // Added once in the constructor, so every page selection is reported, including ones from
        // setCurrentItem.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // mViewModel is passed as is and is null if no bind has run yet.
                if (mListener != null) {
                    mListener.onImageChanged(mViewModel, position);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public interface IListener {

        void onAddImage(IMyListingEditItemGalleryViewModel viewModel);

        void onOpenImage(IMyListingEditItemGalleryViewModel viewModel);

        void onEditImage(IMyListingEditItemGalleryViewModel viewModel);

        void onImageChanged(IMyListingEditItemGalleryViewModel viewModel, int position);
    }
}
