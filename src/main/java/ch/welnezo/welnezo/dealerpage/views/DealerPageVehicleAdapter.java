/*
 * Feeds the dealer page vehicle list from a view model. The view model decides the row type at
 * each position and supplies the vehicles and texts. The adapter maps each type to a holder, binds
 * it and forwards taps to one listener. The item count is cached and refreshed only when change
 * notifications reach the adapter, so the view model's data must change before the matching notify
 * call.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.paging.views.PageHeaderViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

public class DealerPageVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives taps from vehicle cards, their favorite toggles and the header's filter button;
     * every forward is skipped while no listener is set.
     */
    public interface IListener {
        void onVehicleClick(VehicleCardItemViewHolder view);

        void onFilterButtonClick();

        void onFavoriteClick(final VehicleCardItemViewHolder holder);
    }

    private final IDealerPageVehicleViewModel mViewModel;
    private final IImageLoader mImageLoader;

    /**
     * Cached copy of the view model's count, returned by getItemCount; it only changes in the
     * constructor and in the observer below.
     */
    private int mCount;

    private IListener mOnItemClickListener;
    private final ShowIDListener showIDListener;

    public DealerPageVehicleAdapter(IDealerPageVehicleViewModel viewModel,
                                    IImageLoader imageLoader,
                                    final ShowIDListener showIDListener) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        this.showIDListener = showIDListener;

        mCount = viewModel.getCount();

        // Refreshes the cached count on full, insert and remove notifications; range-changed and
        // move notifications leave it as it was.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }
        });
    }

    public void setOnItemClickListener(IListener listener) {
        mOnItemClickListener = listener;
    }

    // region implementation of Adapter

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type numbers come from the view model's getItemType: 0 vehicle card, 1 dealer header, 2
        // page header, 3 loading, 5 footer padding, 10 empty state; any other value throws.
        switch (viewType) {
            case 0: {
                // Create a new view.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_vehicle_cardview, parent, false);
                final VehicleCardItemViewHolder viewHolder = new VehicleCardItemViewHolder(view, showIDListener,
                    mImageLoader, false);
                // The listener field is read at tap time, so a listener set after holders were
                // created still receives the taps.
                viewHolder.setOnVehicleClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVehicleClick(viewHolder);
                    }
                });
                viewHolder.setOnToggleFavoriteListener(v -> {
                    // Does nothing while no listener is set or the holder has not yet been bound
                    // to a vehicle model.
                    if (mOnItemClickListener != null && viewHolder.viewModel != null) {
                        // toggle the current status before the listener will be notified.
                        viewHolder.setFavorite(!viewHolder.viewModel.isFavorite());
                        mOnItemClickListener.onFavoriteClick(viewHolder);
                    }
                });
                return viewHolder;
            }
            case 1: {
                DealerPageVehicleHeaderViewHolder viewHolder = new DealerPageVehicleHeaderViewHolder(parent);
                viewHolder.setOnFilterButtonClick((v) -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onFilterButtonClick();
                    }
                });
                return viewHolder;
            }
            case 2:
                return new PageHeaderViewHolder(parent);
            case 3:
                return new LoadingViewHolder(parent);
            case 5:
                return new FooterPaddingViewHolder(parent);
            case 10:
                return new DealerPageNoVehicleViewHolder(parent);
            default:
                throw new RuntimeException(String.format("Invalid view type %d", viewType));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not view type; footer padding holders match no branch and
        // are left as inflated.
        if (holder instanceof VehicleCardItemViewHolder) {
            VehicleCardItemViewHolder vehicleHolder = (VehicleCardItemViewHolder) holder;
            // The adapter position is passed straight to getVehicle, the same index that
            // getItemType receives.
            vehicleHolder.bind(mViewModel.getVehicle(position), false);
        } else if (holder instanceof PageHeaderViewHolder) {
            PageHeaderViewHolder pageHeaderViewHolder = (PageHeaderViewHolder) holder;
            pageHeaderViewHolder.bind(mViewModel.textOfPageTitle(position));
        } else if (holder instanceof DealerPageVehicleHeaderViewHolder) {
            DealerPageVehicleHeaderViewHolder itemHolder = (DealerPageVehicleHeaderViewHolder) holder;
            // The header takes the whole view model and reads what it shows from it.
            itemHolder.bind(mViewModel);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(mViewModel.textOfLoadingMoreVehicle());
        } else if (holder instanceof DealerPageNoVehicleViewHolder) {
            DealerPageNoVehicleViewHolder lastHolder = (DealerPageNoVehicleViewHolder) holder;
            lastHolder.bind(mViewModel.textOfNoResultTitle(), mViewModel.textOfNoResultMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        // Returns the cached value, which can lag the view model until a notification arrives.
        return mCount;
    }

    // endregion

}
