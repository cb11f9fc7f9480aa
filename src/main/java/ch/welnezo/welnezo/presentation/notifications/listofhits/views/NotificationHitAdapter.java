/*
 * Shows the list of notification hits: an empty-state row, day-group headers (today, yesterday,
 * older) and vehicle cards. Whole lists arrive through the Observable given to bind. Each list is
 * diffed against the current one on a computation thread, then stored and dispatched on the main
 * thread. A card holder first shows an empty card, then loads its vehicle through the view model
 * on an IO thread. mLoadingTasks tracks these loads so that a recycled holder drops a stale one.
 * Card and search clicks go to IListener, and unBind ends the list subscription.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationEmptyItemUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleGroupHeaderItem;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class NotificationHitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * typeOf returns the fine-grained group types below so diffing can tell day groups apart;
     * getItemViewType folds them into TYPE_VEHICLE_GROUP_HEADER or TYPE_VEHICLE, the only vehicle
     * types onCreateViewHolder handles.
     */
    private static final int TYPE_UNKNOWN = 99;

    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_VEHICLE_GROUP_HEADER = 12;
    private static final int TYPE_VEHICLE = 13;

    private static final int TYPE_VEHICLE_TODAY_HEADER = 14;
    private static final int TYPE_VEHICLE_TODAY_ITEM = 15;

    private static final int TYPE_VEHICLE_YESTERDAY_HEADER = 16;
    private static final int TYPE_VEHICLE_YESTERDAY_ITEM = 17;

    private static final int TYPE_VEHICLE_OLDER_HEADER = 18;
    private static final int TYPE_VEHICLE_OLDER_ITEM = 19;

    /**
     * Holds at most one in-flight vehicle load per card holder; an entry is removed when its load
     * succeeds or fails, or when the holder is rebound to another vehicle.
     */
    private final HashMap<VehicleCardItemViewHolder, LoadingTaskHolder> mLoadingTasks = new HashMap<>();
    private final NotificationHitViewModel mViewModel;
    private final IImageLoader mImageLoader;
    private final ShowIDListener showIDListener;
    private final IListener mListener;

    /**
     * The subscription created by bind; unBind disposes it and sets it to null.
     */
    private Disposable dataBindingDisposable;

    private List<NotificationItemUiModel> mUiModels = new ArrayList<>();
    /**
     * The highest adapter position already animated; -1 means none yet, so the row at position 0
     * animates on first bind.
     */
    private int mLastAnimationPosition;


    public NotificationHitAdapter(
        NotificationHitViewModel viewModel,
        IImageLoader imageLoader,
        ShowIDListener showIDListener,
        IListener listener) {
        super();
        mViewModel = viewModel;
        mListener = listener;
        mImageLoader = imageLoader;
        this.showIDListener = showIDListener;

        mLastAnimationPosition = -1;
    }

    public void bind(Observable<List<NotificationItemUiModel>> listObservable) {
        dataBindingDisposable = listObservable
            .map(newList -> {
                // The diff runs against a copy of the current list, which gives it a fixed old
                // list even if mUiModels is replaced while the diff is computed.
                final List<NotificationItemUiModel> oldList = new ArrayList<>(mUiModels);
                return Pair.create(newList, DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return oldList.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return newList.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

                        final NotificationItemUiModel oldItem = oldList.get(oldItemPosition);
                        final NotificationItemUiModel newItem = newList.get(newItemPosition);

                        // Two vehicle rows count as the same item when their vehicleId matches,
                        // even if the row moved to another day group; any other pair matches by
                        // typeOf, so the TODAY header matches only the TODAY header and a vehicle
                        // never matches a header.
                        if (oldItem instanceof NotificationVehicleItemUiModel &&
                            newItem instanceof NotificationVehicleItemUiModel) {
                            return ((NotificationVehicleItemUiModel) oldItem).vehicleId ==
                                ((NotificationVehicleItemUiModel) newItem).vehicleId;
                        }

                        return typeOf(oldItem) == typeOf(newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        // Contents are compared with the UI models' equals, and Objects.equals
                        // also treats two nulls as equal.
                        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
                    }
                }));
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> {
                // The new list is stored before dispatching, so any bind calls triggered by the
                // dispatch already read from it.
                mUiModels = list.first;
                if (mUiModels.isEmpty()) {
                    // Once the list is empty, the animation marker is reset so the rows of the
                    // next list animate from position 0 again.
                    mLastAnimationPosition = -1;
                }

                list.second.dispatchUpdatesTo(this);
            }, Timber::e);
    }

    public void unBind() {
        RxUtil.safetyDispose(dataBindingDisposable);
        dataBindingDisposable = null;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_EMPTY:
                // The empty row's search button calls onSearchClick through a method reference.
                return new EmptyViewHolder(parent, mListener::onSearchClick);

            case TYPE_VEHICLE_GROUP_HEADER:
                return new VehicleGroupHeaderViewHolder(parent);

            case TYPE_VEHICLE:

                final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vehicle_cardview, parent, false);
                final VehicleCardItemViewHolder viewHolder =
                    new VehicleCardItemViewHolder(itemView, showIDListener, mImageLoader, false);

                // The listeners read viewHolder.viewModel when the click happens, so they act on
                // the vehicle currently bound, and clicks are ignored while no view model is set.
                viewHolder.setOnVehicleClickListener(sharedView -> {
                    if (viewHolder.viewModel != null) {
                        mListener.onOpenVehicle(viewHolder, viewHolder.viewModel);
                    }
                });

                viewHolder.setOnToggleFavoriteListener(view -> {
                    if (viewHolder.viewModel != null) {
                        mListener.onToggleFavorite(viewHolder);
                        // After the listener is notified, the heart icon is set to the opposite of
                        // the view model's current favourite state.
                        viewHolder.setFavorite(!viewHolder.viewModel.isFavorite());
                    }
                });

                return viewHolder;

            // Unmapped types such as TYPE_UNKNOWN are logged and shown as a padding row instead of
            // throwing.
            default:
                final RuntimeException exception = new RuntimeException("unknown viewType: " + viewType);
                Timber.e(exception, exception.getLocalizedMessage());
                return new PaddingViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only vehicle cards and group headers animate; every other branch sets this to false.
        boolean animate = true;

        if (holder instanceof VehicleCardItemViewHolder) {
            final LoadingTaskHolder task = mLoadingTasks.get(holder);
            // The cast holds because getItemViewType maps only vehicle models to TYPE_VEHICLE, the
            // only type that creates card holders.
            final NotificationVehicleItemUiModel vehicleModel = (NotificationVehicleItemUiModel) mUiModels.get(position);

            // A load starts when the holder has no task or its task is for another vehicle;
            // rebinding the same vehicle while its load is running keeps that load. After a load
            // finishes its entry is gone, so a later rebind starts a new load.
            if (task == null || task.vehicleId != vehicleModel.vehicleId) {
                if (task != null) {
                    // a task for another vehicle is still attached to this holder
                    RxUtil.safetyDispose(task.disposable);
                    mLoadingTasks.remove(holder);
                }

                final VehicleCardItemViewHolder vHolder = (VehicleCardItemViewHolder) holder;
                // The card is cleared first so a recycled holder doesn't show the previous vehicle
                // while the new one loads.
                vHolder.bind(null, false);

                final Disposable d = mViewModel.getVehicle(vehicleModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> {
                        ((VehicleCardItemViewHolder) holder).bind(item, false);
                        // Whether the load succeeds or fails, its entry is removed and disposed,
                        // so the next bind of this holder starts a new load.
                        final LoadingTaskHolder completedTask = mLoadingTasks.remove(holder);
                        if (completedTask != null) {
                            // dispose taskholder
                            RxUtil.safetyDispose(completedTask.disposable);
                        }
                    }, error -> {
                        final LoadingTaskHolder completedTask = mLoadingTasks.remove(holder);
                        if (completedTask != null) {
                            // dispose taskholder
                            RxUtil.safetyDispose(completedTask.disposable);
                        }
                    });
                // Storing the task after subscribing works because results are delivered later on
                // the main thread, after this method has returned.
                mLoadingTasks.put(vHolder, new LoadingTaskHolder(vehicleModel.vehicleId,
                    d));
            }


        } else if (holder instanceof VehicleGroupHeaderViewHolder) {
            ((VehicleGroupHeaderViewHolder) holder).
                bind((NotificationVehicleGroupHeaderItem) mUiModels.get(position));

        } else {
            // Empty and padding rows are bound without animation; a padding row needs no binding.
            if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).bind((NotificationEmptyItemUiModel) mUiModels.get(position));
            }
            animate = false;
        }

        // Only rows beyond the furthest animated position animate, so scrolling back does not
        // replay it: after binding rows 0 to 4 the marker is 4, rebinding row 2 does not animate
        // and binding row 5 does.
        if (position > mLastAnimationPosition && animate) {
            AnimationUtil.playListPopularAnimation(holder.itemView, null /* no animation should be stopped */);
            mLastAnimationPosition = holder.getAdapterPosition();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The fine-grained types used for diffing are collapsed here into the two view types that
        // share a holder class.
        final int type = typeOf(mUiModels.get(position));
        switch (type) {
            case TYPE_VEHICLE_TODAY_HEADER:
            case TYPE_VEHICLE_YESTERDAY_HEADER:
            case TYPE_VEHICLE_OLDER_HEADER:
                return TYPE_VEHICLE_GROUP_HEADER;

            case TYPE_VEHICLE_TODAY_ITEM:
            case TYPE_VEHICLE_YESTERDAY_ITEM:
            case TYPE_VEHICLE_OLDER_ITEM:
                return TYPE_VEHICLE;

            default:
                return type;
        }
    }


    @Override
    public int getItemCount() {
        return mUiModels.size();
    }

    @Nullable
    public NotificationVehicleItemUiModel getVehicleAt(int position) {
        // Returns null when the position is past the end of the list or the row there is not a
        // vehicle.
        if (mUiModels.size() > position) {
            final NotificationItemUiModel item = mUiModels.get(position);
            if (item instanceof NotificationVehicleItemUiModel) {
                return (NotificationVehicleItemUiModel) item;
            }
        }

        return null;
    }

    private int typeOf(NotificationItemUiModel item) {

        if (item instanceof NotificationVehicleItemUiModel) {
            final NotificationVehicleItemUiModel vehicleItem = (NotificationVehicleItemUiModel) item;

            switch (vehicleItem.groupType) {
                case TODAY:
                    return TYPE_VEHICLE_TODAY_ITEM;

                case YESTERDAY:
                    return TYPE_VEHICLE_YESTERDAY_ITEM;

                // Any group other than TODAY or YESTERDAY counts as older.
                default:
                    return TYPE_VEHICLE_OLDER_ITEM;
            }
        }

        if (item instanceof NotificationVehicleGroupHeaderItem) {
            final NotificationVehicleGroupHeaderItem headerItem = (NotificationVehicleGroupHeaderItem) item;

            switch (headerItem.groupType) {
                case TODAY:
                    return TYPE_VEHICLE_TODAY_HEADER;

                case YESTERDAY:
                    return TYPE_VEHICLE_YESTERDAY_HEADER;

                default:
                    return TYPE_VEHICLE_OLDER_HEADER;
            }
        }

        if (item instanceof NotificationEmptyItemUiModel) {
            return TYPE_EMPTY;
        }

        // Unknown models get a type that onCreateViewHolder sends to its padding fallback.
        return TYPE_UNKNOWN;
    }


    public interface IListener {
        void onOpenVehicle(VehicleCardItemViewHolder holder, IVehicleCardItemViewModel viewModel);

        void onToggleFavorite(VehicleCardItemViewHolder holder);

        void onSearchClick();
    }

    /**
     * Pairs a vehicle id with its load subscription so onBindViewHolder can check whether the
     * running load belongs to the row being bound.
     */
    private static class LoadingTaskHolder {
        public final int vehicleId;
        public final Disposable disposable;



        LoadingTaskHolder(int vehicleId, Disposable disposable) {
            this.vehicleId = vehicleId;
            this.disposable = disposable;
        }
    }
}
