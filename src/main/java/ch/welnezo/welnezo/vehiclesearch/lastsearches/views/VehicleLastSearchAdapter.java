/*
 * Feeds a RecyclerView with saved vehicle searches, placed between a leading padding row and a
 * trailing footer row; when there are none, it shows an empty-state row plus the footer. bind
 * replaces the adapter's own copy of the list, and getItemViewType maps each position to one of
 * four row kinds. onCreateViewHolder wires each data row's buttons to IListener. A delete tap
 * reports to the listener first and then removes the item from the local copy, so the adapter's
 * list and the listener's data are updated separately.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;

import java.util.ArrayList;
import java.util.List;

public class VehicleLastSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds that getItemViewType returns and onCreateViewHolder switches on; the values only
     * need to be distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_DATA = 2;
    private static final int TYPE_EMPTY = 3;

    /**
     * Adapter-owned copy of the rows; bind copies into it, so later changes to the caller's list
     * do not show until the next bind.
     */
    private final List<VehicleLastSearchUiModel> mUiModels = new ArrayList<>();
    private final VehicleLastSearchEmptyUiModel mEmptyUiModel;
    private final Typefaces mTypefaces;
    private final IListener mListener;

    public VehicleLastSearchAdapter(@NonNull VehicleLastSearchEmptyUiModel emptyUiModel,
                                    @NonNull Typefaces typefaces,
                                    @NonNull IListener listener) {
        mTypefaces = typefaces;
        mListener = listener;
        mEmptyUiModel = emptyUiModel;
    }

    /**
     * Replaces every row and refreshes the whole list, which also lets position 0 switch between
     * the header and the empty row.
     */
    public void bind(List<VehicleLastSearchUiModel> uiModels) {
        mUiModels.clear();
        mUiModels.addAll(uiModels);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new PaddingViewHolder(parent);
            case TYPE_FOOTER:
                return new FooterPaddingViewHolder(parent);
            case TYPE_DATA:
                final VehicleLastSearchViewHolder holder = new VehicleLastSearchViewHolder(parent, mTypefaces);

                // Listeners are attached once per holder and read the currently bound model on
                // each tap, so a recycled holder acts on its newest row.
                holder.mDeleteButton.setOnClickListener(
                        v -> {
                            VehicleLastSearchUiModel uiModel = holder.uiModel();

                            if (uiModel != null) {
                                mListener.onDelete(uiModel);
                                // A single removal is animated only when the item was in the list,
                                // rows remain and the holder still has a valid position. Removing
                                // the last item needs a full refresh because position 0 turns from
                                // the header into the empty row.
                                final int position = holder.getAdapterPosition();
                                // animate a single removal when possible, otherwise refresh everything
                                if (mUiModels.remove(uiModel) && !mUiModels.isEmpty() && position >= 0) {
                                    notifyItemRemoved(position);
                                } else {
                                    notifyDataSetChanged();
                                }
                            }
                        });
                holder.mExecuteSearchButton.setOnClickListener(
                        v -> {
                            VehicleLastSearchUiModel uiModel = holder.uiModel();

                            if (uiModel != null) {
                                mListener.onExecuteSearch(uiModel);
                            }
                        });
                holder.mFavoriteView.setOnClickListener(
                        v -> {
                            VehicleLastSearchUiModel uiModel = holder.uiModel();

                            // toggleFavoriteView draws the opposite of isFavorite as it reads
                            // after onToggleFavorite returns.
                            if (uiModel != null) {
                                mListener.onToggleFavorite(uiModel);
                                holder.toggleFavoriteView();
                            }
                        });
                return holder;
            case TYPE_EMPTY:
                return new VehicleLastSearchEmptyViewHolder(parent, mTypefaces);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data rows start at position 1 because of the header, so position 1 shows model 0.
        if (holder instanceof VehicleLastSearchViewHolder) {
            ((VehicleLastSearchViewHolder) holder).bind(mUiModels.get(position - 1));
        } else if (holder instanceof VehicleLastSearchEmptyViewHolder) {
            ((VehicleLastSearchEmptyViewHolder) holder).bind(mEmptyUiModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 models the count is 5: position 0 is the header, 1 to 3 are data and 4 is the
        // footer. With none the count is 2: position 0 is the empty row and 1 is the footer.
        if (position == 0) {
            return mUiModels.isEmpty() ? TYPE_EMPTY : TYPE_HEADER;
        }

        if (position == (getItemCount() - 1)) {
            return TYPE_FOOTER;
        }

        return TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // Two extra slots: position 0, which is the header or the empty row, and the footer.
        return mUiModels.size() + 2;
    }

    public boolean isEmpty() {
        return mUiModels.isEmpty();
    }

    /**
     * Callbacks for the three taps on a data row, each given that row's UI model.
     */
    public interface IListener {
        void onDelete(VehicleLastSearchUiModel uiModel);

        void onExecuteSearch(VehicleLastSearchUiModel uiModel);

        void onToggleFavorite(VehicleLastSearchUiModel uiModel);
    }

}
