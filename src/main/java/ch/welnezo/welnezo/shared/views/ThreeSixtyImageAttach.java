/*
 * Drives an inflated 360-degree image viewer: a start button, previous and next arrows, a loading
 * message and an image spun by dragging. The constructor binds the loading text from the view
 * model and shows frame 0 through the image loader. start installs the drag handler, subscribes to
 * the view model's readiness signal and calls prepare. Once ready it hides the message, shows the
 * arrows and draws the current frame; a false readiness value leads to onInitError instead. Arrows
 * and drags both go through seed, which wraps the frame index around mImageCount.
 */
package ch.welnezo.welnezo.shared.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemVehicleGallery360imageBinding;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IThreeSixtyImageViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ThreeSixtyImageAttach {

    private final int mImageCount;
    private final CompositeSubscription mSubscriptions;
    private final IThreeSixtyImageViewModel mViewModel;
    private final ThreeSixtyImageViewHolder mViewHolder;
    /**
     * Kept apart from mSubscriptions so stop leaves the loading text bound; only release cancels
     * it.
     */
    private Subscription mLoadingMessageSubscription;

    /**
     * Current frame index, kept by seed in the range 0 to mImageCount - 1.
     */
    private int mImageIndex;
    /**
     * X position, in view pixels, of the touch-down or of the last move that advanced a frame.
     */
    private int mStartX;

    public ThreeSixtyImageAttach(final ViewGroup view, IThreeSixtyImageViewModel viewModel, IImageLoader imageLoader) {
        mViewModel = viewModel;
        mSubscriptions = new CompositeSubscription();
        mImageCount = viewModel.getImageCount();
        mViewHolder = new ThreeSixtyImageViewHolder(view);
        mViewHolder.img360Logo.setImageDrawable(
                VectorDrawableCompat.create(
                        mViewHolder.loadingMessage.getResources(),
                        R.drawable.ic_360image,
                        null
                )
        );
        mViewHolder.buttonStart360.setOnClickListener(v -> start());
        mViewHolder.buttonPrevious.setOnClickListener(v -> seed(-1));
        mViewHolder.buttonNext.setOnClickListener(v -> seed(+1));
        // The loading text is applied on the main thread because it updates a TextView.
        mLoadingMessageSubscription = viewModel.textOfLoadingMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnNextSubscriber<>(
                        mViewHolder.loadingMessage::setText
                ));
        // Frame 0 is loaded by URL so something is shown before the frames are prepared.
        imageLoader.displayImage(mViewHolder.image360, viewModel.getImageUrl(0), null);

    }

    public void setImage(int index) {
        mViewHolder.image360.setImageDrawable(mViewModel.getImage(index));
    }

    public ThreeSixtyImageViewHolder viewHolder() {
        return mViewHolder;
    }

    public void start() {
        // Ancestor ViewPagers are told to stop intercepting on every touch-down, even before the
        // frames are ready. While not ready, every event is consumed without turning the image.
        mViewHolder.image360.setOnTouchListener((v, event) -> {
            int action = MotionEventCompat.getActionMasked(event);

            if (action == MotionEvent.ACTION_DOWN) {
                requestDisableParentTouch(v, true);
            }

            if (!mViewModel.isReady()) {
                return true;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    mStartX = (int) event.getX();
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    return true;
                }
                // Moves smaller than getMinimumDistance are ignored without resetting the anchor,
                // so slow drags add up. A larger move advances by diff divided by that distance,
                // truncated toward zero. With a distance of 45 px, dragging 100 px right gives
                // seed(2) and dragging 100 px left gives seed(-2).
                case MotionEvent.ACTION_MOVE: {
                    int viewX = (int) event.getX();
                    int diff = viewX - mStartX;
                    if (Math.abs(diff) < getMinimumDistance(v)) {
                        return true;
                    }
                    mStartX = viewX;
                    seed(diff / getMinimumDistance(v));
                    return true;
                }
            }

            // Actions other than down, up and move are left unconsumed.
            return false;
        });

        mSubscriptions.add(
                mViewModel.onImageReady()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OnNextSubscriber<>(ready -> {
                            // A false readiness value is treated as a preparation failure.
                            if (!ready) {
                                onInitError();
                                return;
                            }
                            mViewHolder.message.setVisibility(View.GONE);
                            mViewHolder.buttonPrevious.setVisibility(View.VISIBLE);
                            mViewHolder.buttonNext.setVisibility(View.VISIBLE);
                            setImage(mImageIndex);
                        }))
        );

        // The start button is hidden as soon as preparation begins.
        mViewHolder.buttonStart360.setVisibility(View.GONE);
        mViewModel.prepare();
    }

    /**
     * Stops the viewer and shows a failure dialog; pressing OK or cancelling finishes the host,
     * when its context is an Activity.
     */
    public void onInitError() {
        stop();
        new MaterialAlertDialogBuilder(mViewHolder.itemView.getContext())
                .setMessage(mViewModel.textOfOtherFailureMessage())
                .setPositiveButton(mViewModel.textOfOkButton(), (dialogInterface, which) -> {
                    if (mViewHolder.itemView.getContext() instanceof Activity) {
                        ((Activity) mViewHolder.itemView.getContext()).finish();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (mViewHolder.itemView.getContext() instanceof Activity) {
                        ((Activity) mViewHolder.itemView.getContext()).finish();
                    }
                })
                .show();
    }

    /**
     * Reverses start: drops the readiness subscription and the drag handler, shows the start
     * button and message again and hides the arrows.
     */
    public void stop() {
        mSubscriptions.unsubscribe();
        mViewHolder.image360.setOnTouchListener(null);
        mViewHolder.buttonStart360.setVisibility(View.VISIBLE);
        mViewHolder.message.setVisibility(View.VISIBLE);
        mViewHolder.buttonNext.setVisibility(View.GONE);
        mViewHolder.buttonPrevious.setVisibility(View.GONE);
    }

    public void release() {
        stop();
        if (mLoadingMessageSubscription != null) {
            mLoadingMessageSubscription.unsubscribe();
            mLoadingMessageSubscription = null;
        }
    }

    /**
     * Applies a step of any size and wraps the index around the frame count. With 36 frames, index
     * 35 plus 1 becomes 0, and index 0 minus 1 becomes 35.
     */
    private void seed(int step) {
        mImageIndex += step;

        while (mImageIndex >= mImageCount) {
            mImageIndex -= mImageCount;
        }

        while (mImageIndex < 0) {
            mImageIndex += mImageCount;
        }

        setImage(mImageIndex);
    }

    private int getMinimumDistance(View v) {
        // Pixels of drag per frame: 1.5 times the screen width divided by the frame count, in
        // integer math. For example, 1080 px and 36 frames give 3240 / 72 = 45 px, so a full-width
        // drag turns 24 frames.
        return v.getResources().getDisplayMetrics().widthPixels * 3 / (2 * mImageCount);
    }

    /**
     * Walks up through every View ancestor and asks each ViewPager among them not to intercept
     * touches, so a horizontal drag turns the image instead of paging.
     */
    private void requestDisableParentTouch(View v, boolean disallow) {

        // Recursion ends at the top, where the parent is null or is not a View.
        if (v.getParent() == null || !(v.getParent() instanceof View)) {
            return;
        }

        if (v.getParent() instanceof ViewPager) {
            ((ViewPager) v.getParent()).requestDisallowInterceptTouchEvent(disallow);
        }

        requestDisableParentTouch(((View) v.getParent()), disallow);
    }

    public static class ThreeSixtyImageViewHolder {
        public final View itemView;
        public final ImageView img360Logo;
        public final TextView loadingMessage;
        public final Button buttonStart360;
        public final ImageView buttonPrevious;
        public final ImageView buttonNext;
        public final ImageView image360;
        public final LinearLayout message;

        ThreeSixtyImageViewHolder(final ViewGroup view) {
            // Inflated without attaching to the given parent, so itemView must be added to a
            // parent separately.
            ItemVehicleGallery360imageBinding viewBinding = ItemVehicleGallery360imageBinding.inflate(
                    LayoutInflater.from(view.getContext()),
                    view,
                    false
            );

            itemView = viewBinding.getRoot();
            img360Logo = viewBinding.img360Logo;
            loadingMessage = viewBinding.txtLoadingMessage;
            buttonStart360 = viewBinding.btnStart360ImageView;
            buttonPrevious = viewBinding.btnPrevious;
            buttonNext = viewBinding.btnNext;
            image360 = viewBinding.img360Image;
            message = viewBinding.vgMessage;
        }
    }
}
