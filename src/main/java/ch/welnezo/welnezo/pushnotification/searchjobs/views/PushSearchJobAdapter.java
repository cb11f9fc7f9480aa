/*
 * RecyclerView adapter for the search job rows. It keeps its own copy of the UI models, replaced
 * wholesale by bind or shrunk by remove, and forwards delete button taps to a listener along with
 * the row's position and model.
 */
package ch.welnezo.welnezo.pushnotification.searchjobs.views;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ch.welnezo.welnezo.pushnotification.searchjobs.uimodels.PushSearchJobUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class PushSearchJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Typefaces mTypeface;
    private ArrayList<PushSearchJobUiModel> mItems = new ArrayList<>();
    private Listener mListener;

    public PushSearchJobAdapter(Typefaces typeface) {
        mTypeface = typeface;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PushSearchJobViewHolder holder = new PushSearchJobViewHolder(parent, mTypeface);
        // Model and position are read when the button is tapped, not when the holder is made,
        // since the holder is reused for other rows; a negative position means the row is no
        // longer in the adapter and the tap is ignored.
        holder.setOnDeleteListener(v -> {
            if (mListener != null) {
                PushSearchJobUiModel item = holder.uiModel();
                if (item != null) {
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) {
                        mListener.onDelete(pos, item);
                    }
                }
            }
        });
        return holder;
    }

    public void bind(List<PushSearchJobUiModel> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Matches by id rather than identity and removes only the first match; an id not present
     * changes nothing. notifyItemRemoved updates just that row.
     */
    public void remove(PushSearchJobUiModel value) {

        for (int i = 0; i < mItems.size(); i++) {
            PushSearchJobUiModel item = mItems.get(i);
            if (item.id == value.id) {
                mItems.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PushSearchJobViewHolder) {
            ((PushSearchJobViewHolder) holder).bind(mItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface Listener {
        void onDelete(int index, PushSearchJobUiModel item);
    }
}
