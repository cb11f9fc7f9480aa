/*
 * Displays one image block by loading the item's URL into an ImageView from the
 * translation_block_item_image layout or from a given layout with the same view id.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockImageUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

public class BlockImageViewHolder extends BlockBaseViewHolder<TranslationBlockImageUiModel> {

    @BindView(R.id.imageView)
    ImageView mImageView;

    private final IImageLoader mImageLoader;

    public BlockImageViewHolder(ViewGroup parent, IImageLoader imageLoader) {
        this(parent, R.layout.translation_block_item_image, imageLoader);
    }

    public BlockImageViewHolder(ViewGroup parent, int layoutId, IImageLoader imageLoader) {
        super(parent, layoutId);
        mImageLoader = imageLoader;
        // Binding runs after super has inflated itemView; until then mImageView is null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(TranslationBlockImageUiModel item) {
        // The image is reloaded on each bind, so a recycled holder shows the new item's URL.
        mImageLoader.displayImage(mImageView, item.url, null);
    }
}
