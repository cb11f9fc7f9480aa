/*
 * Feeds a RecyclerView with contact rows. setObjects stores the list, onCreateViewHolder builds a
 * ContactViewHolder with a click handler, and onBindViewHolder hands each position's view model to
 * that holder. Clicks go to the listener set through setOnContactClick, carrying the view model
 * the holder last bound.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.shared.models.IContactViewModel;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<IContactViewModel> mViewModels;
    private IContactClickListener mContactClickListener;

    public void setObjects(List<IContactViewModel> viewModels) {
        mViewModels = viewModels;
    }

    public void setOnContactClick(IContactClickListener contactClickListener) {
        mContactClickListener = contactClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final ContactViewHolder holder = new ContactViewHolder(parent);
        // The handler reads holder.viewModel when the click happens, not when the holder is
        // created, so a recycled holder reports whatever bind stored most recently; that can be
        // null. Clicks are ignored while no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if(mContactClickListener!= null) mContactClickListener.onClick(holder.viewModel);
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(mViewModels.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the contact type, but onCreateViewHolder ignores viewType, so every row
        // gets the same holder class.
        return mViewModels.get(position).getContactType();
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so get is not called on a null list.
        return mViewModels == null ? 0 : mViewModels.size();
    }

    public interface IContactClickListener { void onClick(IContactViewModel viewModel); }
}
