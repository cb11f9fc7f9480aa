/*
 * Shows one listing image in two image views. The loader fills mImageView, and the loaded drawable
 * is copied into mEditedImageView, kept at 90% of the first view's width and shown in edit mode
 * along with a delete button. bindEditState switches between the two at once, while
 * onEnterEditMode and onExitEditMode make the same switch after a 200 ms scale animation.
 * mEditMode tracks which look is showing, so repeated calls do nothing.
 */
package ch.welnezo.welnezo.mylistings.editimages.views;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.IImageLoader;

public class MyListingEditImageItemViewHolder extends RecyclerView.ViewHolder {

    private static final int DURATION = 200;
    private static final float SCALE_VALUE = 0.9f;

    @BindView(R.id.btnDelete)
    View mDeleteButton;

    @BindView(R.id.imageView)
    ImageView mImageView;

    @BindView(R.id.editedImageView)
    ImageView mEditedImageView;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * Starts false, so a first bind in non-edit mode changes no visibility.
     */
    private boolean mEditMode;

    private final IImageLoader mImageLoader;

    MyListingEditImageItemViewHolder(ViewGroup parent,
                                     IImageLoader imageLoader) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mylisting_editimage_item, parent, false));

        mImageLoader = imageLoader;

        ButterKnife.bind(this, itemView);

        mEditMode = false;

        // Keeps the edited view at 0.9 of the main view's measured width whenever the main view
        // lays out; a 400 px wide view gives 360 px.
        mImageView.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
            if (mEditedImageView.getLayoutParams() != null) {
                mEditedImageView.getLayoutParams().width = (int) (mImageView.getMeasuredWidth() * SCALE_VALUE);
                mEditedImageView.invalidate();
                mEditedImageView.requestLayout();
            }
        });
    }

    public void onEnterEditMode() {
        if (mEditMode) return;
        mEditMode = true;
        mDeleteButton.setVisibility(View.VISIBLE);
        // Shrinks the main image toward its center to 90%, matching the edited view's width, then
        // swaps visibility when the animation ends.
        ScaleAnimation _anim = new ScaleAnimation(
                1f, SCALE_VALUE,
                1f, SCALE_VALUE,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        _anim.setDuration(DURATION);
        _anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageView.setVisibility(View.INVISIBLE);
                mEditedImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mImageView.startAnimation(_anim);
    }

    public void onExitEditMode() {
        if (!mEditMode) return;
        mEditMode = false;
        mDeleteButton.setVisibility(View.GONE);
        // Scales the narrower edited view by 1/0.9, about 1.11, so 360 px grows back to 400 px
        // before the main view is shown again.
        Animation _anim = new ScaleAnimation(
                1f, 1f / SCALE_VALUE,
                1f, 1f / SCALE_VALUE,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        _anim.setDuration(DURATION);
        _anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageView.setVisibility(View.VISIBLE);
                mEditedImageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mEditedImageView.startAnimation(_anim);
    }

    public void bind(String url, boolean isEditMode) {
        // Clears both drawables so a recycled holder shows no stale image while the new one loads.
        mImageView.setImageDrawable(null);
        mEditedImageView.setImageDrawable(null);
        mProgressBar.setVisibility(View.VISIBLE);

        mImageLoader.displayImage(mImageView, url, new IImageLoader.ICallback() {
            @Override
            public void onSuccess(Drawable bitmap) {
                mProgressBar.setVisibility(View.GONE);
                mEditedImageView.setImageDrawable(bitmap);
                // Reads mEditMode when the load finishes, so visibility matches the state at that
                // moment, not the state when bind was called.
                if(mEditMode) {
                    mImageView.setVisibility(View.INVISIBLE);
                    mEditedImageView.setVisibility(View.VISIBLE);
                } else {
                    mImageView.setVisibility(View.VISIBLE);
                    mEditedImageView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Applied right after starting the load, so the views show the right look while it is in
        // progress.
        bindEditState(isEditMode);
    }

    public void bindEditState(boolean isEditMode) {
        if (mEditMode == isEditMode) return;
        mEditMode = isEditMode;
        // Stops any running scale animation so it does not carry on over the instant switch below.
        mImageView.clearAnimation();
        mEditedImageView.clearAnimation();
        if (mEditMode) {
            mDeleteButton.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.INVISIBLE);
            mEditedImageView.setVisibility(View.VISIBLE);
        } else {
            mDeleteButton.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mEditedImageView.setVisibility(View.INVISIBLE);
        }
    }
}
