/*
 * Builds its view model by hand from the application component and sets mImageLoader through the
 * static injector method. onCreate asks the view model for the image urls of the Image passed in
 * the intent. On the main thread it then puts a pager adapter over those urls and jumps to the
 * requested page. The subscription is held in mDisposable and disposed in onDestroy.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.transformers.EditListingGalleryTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows a listing's images full size, starting at "extra.imagePosition" of the Image in "extra.images".
 */
public class EditListingGalleryActivity extends BaseActivity<EditListingGalleryViewModel> {

    @Inject
    IImageLoader mImageLoader;

    private Disposable mDisposable;

    @Override
    protected void createViewModel() {
        AutoScout24Component component = ((App) getApplication()).getAS24Component();
        mViewModel = new EditListingGalleryViewModelImpl(component.localizationService(), new EditListingGalleryTransformer());
        // Writes the field through the static injector method with the component's loader; no
        // injector instance is created.
        EditListingGalleryActivity_MembersInjector.injectMImageLoader(this, component.imageLoader());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_listing_gallery);
        final ViewPager pager = findViewById(R.id.pager);
        // Defaults to the first page when the extra is missing.
        final int position = getIntent().getIntExtra("extra.imagePosition", 0);
        // A missing images extra is passed on as null.
        mDisposable = mViewModel.get((Image) getIntent().getSerializableExtra("extra.images"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiModel -> {
                    pager.setAdapter(new GalleryAdapter(uiModel.imageUrls));
                    // Set after setAdapter, as the pager has no pages to move to before it has an
                    // adapter.
                    pager.setCurrentItem(position);
                });
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate did not get as far as subscribing.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private class GalleryAdapter extends PagerAdapter {

        private final List<String> mUrls;

        GalleryAdapter(List<String> urls) {
            mUrls = urls;
        }

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh ImageView per page; ViewPager keeps only a few pages alive and hands the
            // others to destroyItem.
            ImageView view = new ImageView(container.getContext());
            mImageLoader.displayImage(view, mUrls.get(position), null);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page object, so identity is the
            // match.
            return view == object;
        }
    }
}
