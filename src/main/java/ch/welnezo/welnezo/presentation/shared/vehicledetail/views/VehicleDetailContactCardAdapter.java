/*
 * Shows a vehicle's contact card as a RecyclerView list of rows: seller header, contact, business
 * hours, alternatives header, alternative and seller footer. bind copies the model's contact card
 * items into the adapter's own list and keeps the model. typeOf maps each item's class to a view
 * type, and onCreateViewHolder builds the matching holder. Holder clicks go to the
 * VehicleDetailListener together with the last bound model, and they are dropped while no model
 * has been bound.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerBusinessHoursUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VehicleDetailContactCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * typeOf returns this for unrecognised items in live builds; no case handles it, so such rows
     * get a FooterPaddingViewHolder.
     */
    private static final int TYPE_UNKNOWN = 99;
    private static final int TYPE_SELLER_HEADER = 1;
    private static final int TYPE_SELLER_CONTACT = 2;
    private static final int TYPE_SELLER_BUSINESS_HOURS = 3;
    private static final int TYPE_ALTERNATIVE_HEADER = 4;
    private static final int TYPE_ALTERNATIVE = 5;
    private static final int TYPE_SELLER_FOOTER = 6;
    private static final int TYPE_FOOTER = 7;

    /**
     * This sentinel item is matched by identity in typeOf, not by type, so only this exact
     * instance maps to TYPE_FOOTER.
     */
    @NonNull
    private final VehicleDetailUiModel.Item footer = new VehicleDetailUiModel.Item() {
    };

    private List<VehicleDetailUiModel.Item> dataItems = new ArrayList<>();


    @NonNull
    private final IImageLoader mImageLoader;
    @NonNull
    private final Typefaces mTypefaces;
    @NonNull
    private VehicleDetailListener mListener;

    /**
     * Null until the first bind; every listener callback checks it, so clicks before binding do
     * nothing.
     */
    protected VehicleDetailUiModel mUiModel;

    public VehicleDetailContactCardAdapter(@NonNull IImageLoader imageLoader,
            @NonNull Typefaces typefaces,
            @NonNull VehicleDetailListener listener) {
        this.mImageLoader = imageLoader;
        this.mTypefaces = typefaces;
        this.mListener = listener;
    }

    public void bind(VehicleDetailUiModel uiModel) {
        this.mUiModel = uiModel;

        // Clearing and refilling the same list, then calling notifyDataSetChanged, rebinds every
        // row. The adapter keeps its own list, so later changes to contactCardItems show only
        // after another bind.
        dataItems.clear();
        dataItems.addAll(uiModel.contactCardItems);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SELLER_HEADER:
                return new DetailSellerHeaderViewHolder(parent, R.layout.vehicle_detail_item_contact_card_header,
                        mTypefaces, new DetailSellerHeaderViewHolder.Listener() {
                    @Override
                    public void onOpenDealerRatingDetail(@NonNull DetailSellerUiModel sellerUiModel) {
                        if (mUiModel != null) {
                            mListener.onOpenDealerRatings(mUiModel);
                        }
                    }

                    @Override
                    public void onOpenSellerWebsite(@NonNull DetailSellerUiModel sellerUiModel) {
                        if (mUiModel != null) {
                            mListener.onOpenSellerWebsite(mUiModel, sellerUiModel);
                        }
                    }
                });
            case TYPE_SELLER_CONTACT:

                // Passes the clicked contact's model to onContact together with the whole vehicle
                // model.
                return new DetailSellerContactViewHolder(parent, contactUiModel -> {
                    if (mUiModel != null) {
                        mListener.onContact(mUiModel, contactUiModel);
                    }
                });

            case TYPE_SELLER_BUSINESS_HOURS:
                return new DetailSellerBusinessHourViewHolder(parent, mTypefaces);
            case TYPE_ALTERNATIVE_HEADER:
                return new DetailSectionHeaderViewHolder(parent, R.layout.vehicle_detail_item_alternative_header,
                        mTypefaces);
            case TYPE_ALTERNATIVE:
                return new DetailAlternativeViewHolder(parent, mImageLoader, mTypefaces, (holder, alternatives) -> {
                    if (mUiModel != null) {
                        // Forwards the alternative's own index field, not the adapter position of
                        // the row.
                        mListener.onOpenAlternative(mUiModel, holder, alternatives.index);
                    }
                });
            case TYPE_SELLER_FOOTER:
                return new DetailSellerFooterViewModel(parent, mTypefaces, () -> {
                    if (mUiModel != null) {
                        mListener.onOpenDealerPage(mUiModel, "From_Detail");
                    }
                });
        }
        // This is the fallback for every view type without a case above, which includes
        // TYPE_FOOTER and TYPE_UNKNOWN.
        return new FooterPaddingViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders implementing VehicleDetailRecyclerViewHolder receive their item; any other
        // holder, such as the padding fallback, is left unbound.
        if (viewHolder instanceof VehicleDetailRecyclerViewHolder) {
            ((VehicleDetailRecyclerViewHolder) viewHolder).bind(dataItems.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        VehicleDetailUiModel.Item item = dataItems.get(position);
        return typeOf(item);
    }

    private int typeOf(VehicleDetailUiModel.Item item) {
        // The identity check runs first, then the instanceof checks in this fixed order; the first
        // match wins.
        if (item == footer) {
            return TYPE_FOOTER;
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
        } else {
            // Non-live builds throw, so an unmapped item class shows up at once. Live builds log
            // the error and return TYPE_UNKNOWN, so for example an item of an unmapped class
            // becomes type 99 and then a padding row instead of a crash.
            IllegalArgumentException e = new IllegalArgumentException("unknown view type of " + item.getClass().getName());
            if (!BuildConfigUtil.isLive()) {
                throw e;
            } else {
                Timber.e(e, e.getLocalizedMessage());
                return TYPE_UNKNOWN;
            }
        }
    }


    @Override
    public int getItemCount() {
        return dataItems.size();
    }

}
