/*
 * Adapter that turns a vehicle detail UI model into a flat list of rows, maps each row's class to
 * a view type and builds a matching view holder whose click callbacks go to one
 * VehicleDetailListener. The first list given to bind is shown at once. Later lists are pushed
 * through a PublishSubject, diffed with DiffUtil, and applied on the main thread. Gallery and
 * quali logo holders are kept in a per-type cache when detached and handed back by
 * onCreateViewHolder, and the gallery's page is stored so it can be restored on rebind. destroy()
 * clears that cache and ends the diff subscription.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCommentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDescriptionUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEnergyUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEquipmentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailGalleryUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSectionTitleUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerBusinessHoursUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.apprating.views.AppRatingViewHolder;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Works on the main thread through RecyclerView, while bind and addAppRating lock on the adapter
 * instance when swapping the subscription or the list.
 */
public class VehicleDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type values only need to be distinct; they also serve as keys into
     * mCachedViewHolders.
     */
    private static final int TYPE_LOADING = 0;
    private static final int TYPE_RATING = 1;
    private static final int TYPE_GALLERY = 2;
    private static final int TYPE_SUMMARY = 3;
    private static final int TYPE_PROPERTY = 4;
    private static final int TYPE_PROPERTY_WITH_INFO = 5;
    private static final int TYPE_EXTERNAL_SERVICE = 6;
    private static final int TYPE_ENERGY = 7;
    private static final int TYPE_EQUIPMENT = 8;
    private static final int TYPE_CASH_SENTINEL = 9;
    private static final int TYPE_DOCUMENT = 10;
    private static final int TYPE_COMMENT = 11;
    private static final int TYPE_QUALI_LOGO = 12;
    private static final int TYPE_SHARING = 13;
    private static final int TYPE_SELLER_HEADER = 14;
    private static final int TYPE_SELLER_CONTACT = 15;
    private static final int TYPE_SELLER_BUSINESS_HOURS = 16;
    private static final int TYPE_ALTERNATIVE_HEADER = 17;
    private static final int TYPE_ALTERNATIVE = 18;
    private static final int TYPE_SELLER_FOOTER = 19;
    private static final int TYPE_FOOTER = 20;
    private static final int TYPE_DESC = 21;
    private static final int TYPE_SECTION_TITLE = 22;

    /**
     * Returned by typeOf in live builds for an item class it does not recognise; such a row is
     * shown as a padding footer.
     */
    private static final int TYPE_UNKNOWN = 99;

    @NonNull private final IImageLoader mImageLoader;

    @NonNull private final Typefaces mTypefaces;

    @NonNull private VehicleDetailListener mListener;

    /**
     * Rows currently shown, indexed by adapter position. bind or a diff result replaces it, and
     * addAppRating inserts into it, so it must stay a mutable list.
     */
    private List<VehicleDetailUiModel.Item> mDetailItems = new ArrayList<>();

    /**
     * Placeholder row shown while no model is bound; typeOf matches it by identity, not by class.
     */
    private final VehicleDetailUiModel.Item mLoadingUiModel = new VehicleDetailUiModel.Item() {};

    /**
     * Holds at most one detached holder per view type, filled only for gallery and quali logo rows
     * in onViewDetachedFromWindow and emptied per type when onCreateViewHolder takes the holder.
     */
    private SparseArray<RecyclerView.ViewHolder> mCachedViewHolders = new SparseArray<>();

    /**
     * Last gallery page, set by the gallery's page callback or setGalleryPosition and reapplied
     * whenever the gallery holder is bound or shown again.
     */
    private int mImagePosition;

    protected VehicleDetailUiModel mUiModel;

    /**
     * Subscription to dataChanges; when it is null or disposed, the next bind subscribes again.
     */
    private Disposable disposable;

    /**
     * Each emission is a full new row list to be diffed against the rows shown.
     */
    private PublishSubject<List<VehicleDetailUiModel.Item>> dataChanges = PublishSubject.create();

    /**
     * Gallery holder bound most recently, cleared on detach so the gallery setters below do
     * nothing while it is off screen.
     */
    private DetailGalleryViewHolder mGalleryViewHolder;

    VehicleDetailRecyclerAdapter(
            @NonNull IImageLoader imageLoader,
            @NonNull Typefaces typefaces,
            @NonNull VehicleDetailListener vehicleDetailListener
    ) {
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mListener = vehicleDetailListener;
    }

    /**
     * A null model yields a single loading row. mUiModel is set before the lock, so click
     * callbacks see the new model even before its rows are applied.
     */
    public void bind(@Nullable VehicleDetailUiModel uiModel) {
        mUiModel = uiModel;

        synchronized (this) {
            if (disposable == null || disposable.isDisposed()) {
                // The pair from calculateDiff reaches the main thread, where the list is swapped
                // and the diff is dispatched. An error is logged and ends the subscription. A
                // terminated subscriber reports itself disposed, so the next bind subscribes
                // again.
                disposable = dataChanges.map(this::calculateDiff)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listDiffPair -> {
                            // The list must be swapped before dispatching, because RecyclerView
                            // rebinds changed positions against mDetailItems during
                            // dispatchUpdatesTo.
                            mDetailItems = listDiffPair.first;
                            listDiffPair.second.dispatchUpdatesTo(this);
                        },
                        Timber::e
                    );
            }

            // the first list is shown at once, later lists are diffed in the background
            if (mDetailItems.isEmpty()) {
                // An empty list means nothing has been shown yet. After bind(null) the list holds
                // the loading row, so the next real model is diffed from loading to content
                // instead of being reset.
                mDetailItems = transformAdapterItems(uiModel);
                notifyDataSetChanged();
            } else {
                dataChanges.onNext(transformAdapterItems(uiModel));
            }
        }
    }

    /**
     * Disposing the pending diff subscription stops a diff computed against the old list from
     * replacing the list and dropping the new rating row. Setting it to null makes the next bind
     * subscribe afresh.
     */
    void addAppRating(@NonNull final DetailAppRatingUiModel rating) {
        synchronized (this) {
            RxUtil.safetyDispose(disposable);
            disposable = null;

            // The rating always goes to the top, ahead of the gallery or any other first row.
            mDetailItems.add(0, rating);
            notifyItemInserted(0);
        }
    }

    /**
     * Returns a new list each time, so inserts made later by addAppRating never change
     * uiModel.detailItems.
     */
    private List<VehicleDetailUiModel.Item> transformAdapterItems(@Nullable VehicleDetailUiModel uiModel) {
        if (uiModel == null) {
            final List<VehicleDetailUiModel.Item> list = new ArrayList<>();
            list.add(mLoadingUiModel);
            return list;
        }
        return new ArrayList<>(uiModel.detailItems);
    }

    /**
     * oldList copies mDetailItems when the callback is created, just before DiffUtil reads it.
     * Rows count as the same item when their view types match, and they count as unchanged when
     * equals holds. Example: old [gallery, property A] and new [gallery, property B] match
     * position by position, so only position 1 is reported as changed and rebound. Two property
     * rows that swap places are treated as content changes, not as moves.
     */
    private Pair<List<VehicleDetailUiModel.Item>, DiffUtil.DiffResult> calculateDiff(final List<VehicleDetailUiModel.Item> newList) {
        return new Pair<>(
            newList,
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
            List<VehicleDetailUiModel.Item> oldList = new ArrayList<>(mDetailItems);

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
                return typeOf(oldList.get(oldItemPosition)) == typeOf(newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
            })
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // A cached holder is removed when returned, so one instance is never handed out twice.
        // Only gallery and quali logo holders are ever cached, so those rows get back the same
        // holder instance after scrolling away.
        RecyclerView.ViewHolder holder = mCachedViewHolders.get(viewType);
        mCachedViewHolders.remove(viewType);
        if (holder != null) {
            return holder;
        }

        switch (viewType) {
            case TYPE_LOADING:
                return new LoadingViewHolder(parent);
            case TYPE_SECTION_TITLE:
                return new DetailSectionHeaderViewHolder(parent, mTypefaces);
            case TYPE_RATING:
                // Rating answers return the listener's boolean unchanged to the holder. The view
                // message passes a string resource id.
                return new AppRatingViewHolder(
                    parent,
                    R.layout.app_rating_view,
                    mTypefaces,
                    new AppRatingViewHolder.IListener() {
                        @Override
                        public boolean onAnswerYes(int starNumber) {
                            return mListener.onAppRatingAnswerYes(starNumber);
                        }

                        @Override
                        public boolean onAnswerNo(int starNumber) {
                            return mListener.onAppRatingAnswerNo(starNumber);
                        }

                        @Override
                        public void onViewMessage(int resId) {
                            mListener.onAppRatingViewMessage(resId);
                        }
                    }
                );
            case TYPE_GALLERY:
                // A gallery click passes mUiModel and the page index without the null check the
                // other callbacks make. A page change only records the position for later restore.
                return new DetailGalleryViewHolder(parent, mImageLoader, new DetailGalleryViewHolder.GalleryListener() {
                    @Override
                    public void onClicked(View view, int index) {
                        mListener.onOpenFullGallery(mUiModel, index);
                    }

                    @Override
                    public void onPageChanged(int position) {
                        mImagePosition = position;
                    }
                });
            case TYPE_SUMMARY:
                // Each summary callback is forwarded only when a model is bound; otherwise the
                // click is dropped.
                return new DetailSummaryViewHolder(parent, mImageLoader, mTypefaces, new DetailSummaryViewHolder.VehicleSummaryListener() {
                    @Override
                    public void onFavoriteToggled() {
                        if (mUiModel != null) {
                            mListener.onToggleFavorite(mUiModel);
                        }
                    }

                    @Override
                    public void onQualiLogoClicked() {
                        if (mUiModel != null) {
                            mListener.onOpenQualiLogo(mUiModel);
                        }
                    }

                    @Override
                    public void onContactClicked() {
                        if(mUiModel != null) {
                            mListener.onOpenContactCard(mUiModel);
                        }
                    }

                    @Override
                    public void onLeasingClicked() {
                        if (mUiModel != null) {
                            mListener.onOpenLeasing(mUiModel);
                        }
                    }
                });
            case TYPE_PROPERTY:
                return new DetailPropertyViewHolder(parent);
            case TYPE_PROPERTY_WITH_INFO:
                // Forwards the row's own model, not mUiModel, but still only while a model is
                // bound.
                return new DetailPropertyWithInfoViewHolder(parent, (model) -> {
                    if (mUiModel != null) {
                        mListener.onOpenDailyCarInfo(model);
                    }
                });
            case TYPE_EXTERNAL_SERVICE:
                return new DetailExternalServiceViewHolder(parent, new DetailExternalServiceViewHolder.Listener() {
                    @Override
                    public void onLeasingClicked() {
                        if (mUiModel != null) {
                            mListener.onOpenLeasing(mUiModel);
                        }
                    }

                    @Override
                    public void onInsuranceClicked() {
                        if (mUiModel != null) {
                            mListener.onOpenInsuranceLink(mUiModel);
                        }
                    }
                });
            case TYPE_ENERGY:
                return new DetailEnergyViewHolder(parent, mTypefaces);
            case TYPE_EQUIPMENT:
                return new DetailEquipmentViewHolder(parent, mTypefaces, () -> {
                    if (mUiModel != null) {
                        mListener.onOpenEquipment(mUiModel);
                    }
                });
            case TYPE_CASH_SENTINEL:
                return new DetailCashSentinelViewHolder(parent, mTypefaces, () -> {
                    if (mUiModel != null) {
                        mListener.onOpenCashSentinel(mUiModel);
                    }
                });
            case TYPE_DOCUMENT:
                return new DetailDocumentViewHolder(parent, documentItem -> {
                    if (mUiModel != null) {
                        mListener.onOpenDocument(mUiModel, documentItem);
                    }
                });
            case TYPE_COMMENT:
                return new DetailCommentViewHolder(parent, mTypefaces);
            case TYPE_QUALI_LOGO:
                return new DetailQualiLogoViewHolder(parent, mImageLoader, mTypefaces, () -> {
                    if (mUiModel != null) {
                        mListener.onOpenQualiLogo(mUiModel);
                    }
                });
            case TYPE_SHARING:
                return new DetailShareButtonsViewHolder(parent, mTypefaces, (shareType, text) -> {
                    if (mUiModel != null) {
                        mListener.onShare(mUiModel, shareType, text);
                    }
                });
            case TYPE_SELLER_HEADER:
                // Both seller header callbacks receive the seller model. The ratings call forwards
                // only mUiModel, while the website call passes both.
                return new DetailSellerHeaderViewHolder(parent, mTypefaces, new DetailSellerHeaderViewHolder.Listener() {
                    @Override
                    public void onOpenDealerRatingDetail(@NonNull DetailSellerUiModel detailSellerUiModel) {
                        if (mUiModel != null) {
                            mListener.onOpenDealerRatings(mUiModel);
                        }
                    }

                    @Override
                    public void onOpenSellerWebsite(@NonNull DetailSellerUiModel detailSellerUiModel) {
                        if (mUiModel != null) {
                            mListener.onOpenSellerWebsite(mUiModel, detailSellerUiModel);
                        }
                    }
                });
            case TYPE_SELLER_CONTACT:
                return new DetailSellerContactViewHolder(parent, detailSellerContactUiModel -> {
                    if (mUiModel != null) {
                        mListener.onContact(mUiModel, detailSellerContactUiModel);
                    }
                });
            case TYPE_ALTERNATIVE_HEADER:
                // Alternative headers reuse the section header holder with their own layout.
                return new DetailSectionHeaderViewHolder(parent, R.layout.vehicle_detail_item_alternative_header, mTypefaces);
            case TYPE_ALTERNATIVE:
                // Passes the tapped holder and the alternative's index along with the bound model.
                return new DetailAlternativeViewHolder(parent, mImageLoader, mTypefaces, (alternativeHolder, model) -> {
                    if (mUiModel != null) {
                        mListener.onOpenAlternative(mUiModel, alternativeHolder, model.index);
                    }
                });
            case TYPE_FOOTER:
                return new DetailFooterViewHolder(parent, mTypefaces, () -> {
                    if (mUiModel != null) {
                        mListener.onOpenFraudReporting(mUiModel);
                    }
                });
            case TYPE_SELLER_BUSINESS_HOURS:
                return new DetailSellerBusinessHourViewHolder(parent, mTypefaces);
            case TYPE_SELLER_FOOTER:
                // The dealer page is opened with the fixed source tag "From_Detail".
                return new DetailSellerFooterViewModel(parent, mTypefaces, () -> {
                    if (mUiModel != null) {
                        mListener.onOpenDealerPage(mUiModel, "From_Detail");
                    }
                });

            case TYPE_UNKNOWN:
                return new FooterPaddingViewHolder(parent);

            // Every constant above has its own case, so the default branch only catches values
            // outside them.
            case TYPE_DESC:
            default:
                return new DetailDescriptionViewHolder(parent);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that implement VehicleDetailRecyclerViewHolder take any row. The rating cast
        // holds because typeOf gives TYPE_RATING only to DetailAppRatingUiModel rows. Loading and
        // padding holders are not bound.
        if (holder instanceof VehicleDetailRecyclerViewHolder) {
            ((VehicleDetailRecyclerViewHolder) holder).bind(mDetailItems.get(position));
        } else if (holder instanceof AppRatingViewHolder) {
            ((AppRatingViewHolder) holder).bind((DetailAppRatingUiModel) mDetailItems.get(position));
        }

        // Remembering the holder lets setGalleryPosition and setGalleryVisible reach it, and
        // reapplying mImagePosition restores the page after the holder is rebound or reused from
        // the cache.
        if (holder instanceof DetailGalleryViewHolder) {
            mGalleryViewHolder = (DetailGalleryViewHolder) holder;
            mGalleryViewHolder.setCurrentItem(mImagePosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(mDetailItems.get(position));
    }

    /**
     * The first matching check wins. If one of these classes extends another, the order decides
     * its type, as with property-with-info checked before property. The property header, document
     * header and section title classes all share one section title layout.
     */
    private int typeOf(final VehicleDetailUiModel.Item item) {
        if (item == mLoadingUiModel) {
            return TYPE_LOADING;
        } else if (item instanceof DetailGalleryUiModel) {
            return TYPE_GALLERY;
        } else if (item instanceof DetailPropertyWithInfoUiModel) {
            return TYPE_PROPERTY_WITH_INFO;
        } else if (item instanceof DetailPropertyUiModel) {
            return TYPE_PROPERTY;
        } else if (item instanceof DetailExternalServiceUiModel) {
            return TYPE_EXTERNAL_SERVICE;
        } else if (item instanceof DetailSummaryUiModel) {
            return TYPE_SUMMARY;
        } else if (item instanceof DetailPropertyHeaderUiModel) {
            return TYPE_SECTION_TITLE;
        } else if (item instanceof DetailEquipmentUiModel) {
            return TYPE_EQUIPMENT;
        } else if (item instanceof DetailCommentUiModel) {
            return TYPE_COMMENT;
        } else if (item instanceof DetailCashSentinelUiModel) {
            return TYPE_CASH_SENTINEL;
        } else if (item instanceof DetailDocumentHeaderUiModel) {
            return TYPE_SECTION_TITLE;
        } else if (item instanceof DetailDocumentUiModel) {
            return TYPE_DOCUMENT;
        } else if (item instanceof DetailDescriptionUiModel) {
            return TYPE_DESC;
        } else if (item instanceof DetailEnergyUiModel) {
            return TYPE_ENERGY;
        } else if (item instanceof DetailQualiLogoUiModel) {
            return TYPE_QUALI_LOGO;
        } else if (item instanceof DetailShareButtonsUiModel) {
            return TYPE_SHARING;
        } else if (item instanceof DetailSellerUiModel) {
            return TYPE_SELLER_HEADER;
        } else if (item instanceof DetailSellerContactUiModel) {
            return TYPE_SELLER_CONTACT;
        } else if (item instanceof DetailAlternativeHeaderUiModel) {
            return TYPE_ALTERNATIVE_HEADER;
        } else if (item instanceof DetailAlternativeUiModel) {
            return TYPE_ALTERNATIVE;
        } else if (item instanceof DetailSellerBusinessHoursUiModel) {
            return TYPE_SELLER_BUSINESS_HOURS;
        } else if (item instanceof DetailSellerFooterUiModel) {
            return TYPE_SELLER_FOOTER;
        } else if (item instanceof DetailFooterUiModel) {
            return TYPE_FOOTER;
        } else if (item instanceof DetailAppRatingUiModel) {
            return TYPE_RATING;
        } else if (item instanceof DetailSectionTitleUiModel) {
            return TYPE_SECTION_TITLE;
        } else {
            // An unmapped item class is logged and shown as padding in live builds. Other builds
            // throw, either here during layout or inside calculateDiff, where the error ends the
            // diff subscription.
            final IllegalArgumentException e = new IllegalArgumentException("unknown view type of " + item.getClass().getName());
            if (BuildConfigUtil.isLive()) {
                Timber.e(e, e.getLocalizedMessage());
                return TYPE_UNKNOWN;
            } else {
                throw e;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDetailItems.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only gallery and quali logo holders are cached. A later request for the same type gets
        // that instance back instead of a new one. Clearing the gallery reference turns the
        // gallery setters into no-ops until it is bound again.
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof DetailGalleryViewHolder) {
            mGalleryViewHolder = null;
            mCachedViewHolders.put(TYPE_GALLERY, holder);
        } else if (holder instanceof DetailQualiLogoViewHolder) {
            mCachedViewHolders.put(TYPE_QUALI_LOGO, holder);
        }
    }

    void destroy() {
        // After destroy, a later bind would subscribe again, because disposable is null.
        mCachedViewHolders.clear();

        RxUtil.safetyDispose(disposable);
        disposable = null;
    }

    /**
     * The position is stored even with no gallery on screen, so it is applied the next time the
     * gallery is bound.
     */
    void setGalleryPosition(int position) {
        mImagePosition = position;
        if (mGalleryViewHolder != null) {
            mGalleryViewHolder.setCurrentItem(mImagePosition);
        }
    }

    /**
     * Does nothing while no gallery holder is bound.
     */
    void setGalleryVisible(boolean show) {
        if (mGalleryViewHolder == null) {
            return;
        }

        if (show) {
            // Showing also reapplies the stored page, which may have changed while the gallery was
            // hidden.
            mGalleryViewHolder.itemView.setVisibility(View.VISIBLE);
            mGalleryViewHolder.setCurrentItem(mImagePosition);
        } else {
            // INVISIBLE keeps the row's space in the layout, so rows below it do not shift.
            mGalleryViewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }
}
