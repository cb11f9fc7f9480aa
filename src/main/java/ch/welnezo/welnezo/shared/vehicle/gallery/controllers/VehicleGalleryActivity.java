/*
 * Full-screen pager over one vehicle's media, fed by the view model. Its onDataChanged stream
 * delivers the item count, which the adapter reports after each change. Pages are built on demand
 * from the view model's image URL, and a video item opens its video URL on tap. initialize() is
 * called only after the count subscription is in place.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Video;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Older full-screen gallery of one vehicle; opens on the image of extra "extra.imagePosition".
 * A video page opens the video. Subclasses build the view model (createViewModel).
 */
public abstract class VehicleGalleryActivity extends BaseActivity<IVehicleGalleryViewModel> {

    public static final String EXTRA_IMAGE_POSITION = "extra.imagePosition";

    @Inject
    IImageLoader mImageLoader;

    private ViewPager mViewPager;

    // The count the pager was last told of; the view model's count changes off the main thread.
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_gallery);
        mViewPager = findViewById(R.id.vpGallery);
        mViewPager.setAdapter(new GalleryAdapter());

        // Each count updates mCount and then the adapter. A non-empty count that arrives while
        // page 0 is shown moves the pager to the requested image; for example, a count of 5 with
        // extra 3 moves to page 3.
        addSubscription(mViewModel.onDataChanged().observeOn(AndroidSchedulers.mainThread()), new OnNextSubscriber<>(count -> {
            mCount = count;
            mViewPager.getAdapter().notifyDataSetChanged();
            if (count > 0 && mViewPager.getCurrentItem() == 0) {
                mViewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_IMAGE_POSITION, 0), false);
            }
        }));
        mViewModel.initialize();
    }

    /**
     * Creates a plain ImageView for each page and removes it when the pager destroys that page;
     * the view itself is the page key.
     */
    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // PagerAdapter needs this to match what notifyDataSetChanged last reported, which is
            // why the view model's own getCount is not read here.
            return mCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Every item shows its image, videos included; null is passed as the loader's third
            // argument.
            mImageLoader.displayImage(view, mViewModel.getImage(position), null);
            if (mViewModel.getImageType(position) == IVehicleMediaViewModel.TYPE_VIDEO) {
                Video video = mViewModel.getVideo(position);
                // The video is read when the page is built, so a tap opens the URL that was
                // current at that time.
                view.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.url))));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
