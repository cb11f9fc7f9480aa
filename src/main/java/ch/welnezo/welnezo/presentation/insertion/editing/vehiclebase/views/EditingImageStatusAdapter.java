/*
 * Shows a message and a list of images in a RecyclerView, and bind replaces both and refreshes the
 * whole list. Position 0 is always the message row, and the image at list index i sits at position
 * i + 1, so the item count is one more than the number of images.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.shared.services.IImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The image status dialog: a message row (type 0) followed by one tile per image (type 1).
 */
public class EditingImageStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final IImageLoader mImageLoader;
    private String mMessage;
    /**
     * Kept as a separate copy, so later changes to the caller's list do not reach the adapter
     * until the next bind.
     */
    private final List<String> mImages = new ArrayList<>();

    public EditingImageStatusAdapter(IImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void bind(String message, List<String> images) {
        mMessage = message;
        mImages.clear();
        mImages.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Views are built in code with anonymous holders, and no layout is inflated.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(imageView) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((TextView) holder.itemView).setText(mMessage);
        } else {
            // Shifted by one for the message row, so position 1 shows the first image.
            mImageLoader.displayImage((ImageView) holder.itemView, mImages.get(position - 1), null);
        }
    }

    @Override
    public int getItemCount() {
        // An empty image list still shows the message row.
        return 1 + mImages.size();
    }
}
