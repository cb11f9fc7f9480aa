/*
 * Shows a list of TopVehicleUiModel rows in a RecyclerView framed by a top and a bottom padding
 * row. Adapter position 0 is the top padding, the last position the bottom padding, and position p
 * in between maps to list index p - 1. bind replaces the list only when the sequence of ids
 * differs, and a click on a vehicle row reports its model, all current ids and its list index to
 * the listener.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TOP_PADDING = 2;
    private static final int TYPE_BOTTOM_PADDING = 3;
    private static final int TYPE_VEHICLE = 1;
    private final IImageLoader mImageLoader;
    private final TopVehicleListener mListener;
    private final List<TopVehicleUiModel> mUiModels = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so setPadding affects padding rows created afterwards; it
     * does not notify the adapter.
     */
    private int mPaddingInDp = 4;

    public TopVehicleAdapter(final IImageLoader imageLoader, final TopVehicleListener listener) {
        mImageLoader = imageLoader;
        mListener = listener;
    }

    public void setPadding(final int paddingInDp) {
        mPaddingInDp = paddingInDp;
    }

    /**
     * Returns false and leaves the rows untouched when checkChanges sees the same ids; null or an
     * empty list clears the data, leaving only the two padding rows.
     */
    public synchronized boolean bind(final List<TopVehicleUiModel> uiModels) {
        if (!checkChanges(uiModels)) {
            return false;
        }

        mUiModels.clear();
        if (uiModels != null && !uiModels.isEmpty()) {
            mUiModels.addAll(uiModels);
        }
        notifyDataSetChanged();
        return true;
    }

    /**
     * Only ids are compared, position by position, so a list with the same ids in the same order
     * but a new price counts as unchanged, while [1, 2] against [2, 1] is a change.
     */
    private boolean checkChanges(final List<TopVehicleUiModel> uiModels) {
        if (uiModels == null) {
            return true;
        }
        final int count = uiModels.size();
        if (count != mUiModels.size()) {
            return true;
        }
        for (int n = 0; n < count; n++) {
            if (uiModels.get(n).id != mUiModels.get(n).id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_VEHICLE:
                return new TopVehicleViewHolder(parent, mImageLoader, (uiModel, position) -> {
                    // The view holder passes its adapter position: position 3 becomes index 2, and
                    // an unset position of -1 becomes -2 and is ignored.
                    final int index = getVehicleIndex(position);
                    if (mListener != null && index >= 0) {
                        final List<Integer> ids = new ArrayList<>();
                        for (final TopVehicleUiModel model : mUiModels) {
                            ids.add(model.id);
                        }
                        mListener.onOpenDetail(uiModel, ids, index);
                    }
                });
            case TYPE_BOTTOM_PADDING:
                // The bottom padding row gets mPaddingInDp - 1, one less than the top row.
                return new PaddingViewHolder(parent, mPaddingInDp - 1);
            case TYPE_TOP_PADDING:
            default:
                return new PaddingViewHolder(parent, mPaddingInDp);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TopVehicleViewHolder) {
            ((TopVehicleViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the paddings, so an empty list still has two items.
        return mUiModels.size() + 2;
    }

    private int getVehicleIndex(final int position) {
        // With three models the count is 5: position 0 gives -1 and position 4 gives 3, both of
        // which getItem turns into null.
        return position >= getItemCount() ? -1 : position - 1;
    }

    private TopVehicleUiModel getItem(final int position) {
        final int index = getVehicleIndex(position);
        if (index < 0 || index >= mUiModels.size()) {
            return null;
        }
        return mUiModels.get(index);
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0) {
            return TYPE_TOP_PADDING;
        }
        if (position == getItemCount() - 1) {
            return TYPE_BOTTOM_PADDING;
        }
        return TYPE_VEHICLE;
    }
}
