/*
 * Feeds a RecyclerView with the rows of a contact card: a header, a footer, contact persons,
 * section headers and business-hour rows. The view model decides both the row count and each row's
 * type code. onCreateViewHolder turns that code into a holder and wires its clicks to the
 * listener, and onBindViewHolder picks which view-model getter to call by checking the holder's
 * class. Clicks are passed on only while a listener is set, so setListener may be called before or
 * after rows exist.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailContactCardViewModel;
import ch.welnezo.welnezo.shared.vehicle.views.ContactItemBusinessHourViewHolder;
import ch.welnezo.welnezo.shared.vehicle.views.ContactItemSectionHeaderViewHolder;
import ch.welnezo.welnezo.shared.views.ContactViewHolder;

public class ContactCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view model is the single source of rows: count, type per position, and the data for each
     * position.
     */
    private final IVehicleDetailContactCardViewModel mViewModel;
    private final Typefaces mTypefaces;

    /**
     * Read when a click happens rather than captured when a holder is created, so a listener set
     * or replaced later still gets clicks from rows already built; while it is null, clicks are
     * dropped.
     */
    private IListener mListener;

    public ContactCardAdapter(IVehicleDetailContactCardViewModel viewModel, Typefaces typefaces) {
        mViewModel = viewModel;
        mTypefaces = typefaces;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These codes must match the values the view model returns from getItemType: 0 header, 1
        // footer, 2 section header, 3 contact person, 4 business hour.
        switch (viewType) {
            case 0: // contact header
                final ContactItemHeaderViewHolder headerViewHolder = new ContactItemHeaderViewHolder(parent, mTypefaces);
                headerViewHolder.mRatingInfo.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.openDealerRatings();
                    }
                });
                headerViewHolder.mWebsiteLayout.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.openSellerWebsite();
                    }
                });

                return headerViewHolder;

            case 1: // contact footer
                ContactItemFooterViewHolder footerViewHolder = new ContactItemFooterViewHolder(parent);
                footerViewHolder.mDealerPageButton.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.openDealerPage();
                    }
                });

                return footerViewHolder;

            case 3: // contact person
                final ContactViewHolder contactViewHolder = new ContactViewHolder(parent);
                // The holder's viewModel is read when the click happens, so after the holder is
                // rebound to another position the click reports the contact bound last.
                contactViewHolder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onClick(contactViewHolder.viewModel);
                    }
                });
                return contactViewHolder;

            case 2: // section header
                return new ContactItemSectionHeaderViewHolder(parent, mTypefaces);

            case 4: // business hour row
                return new ContactItemBusinessHourViewHolder(parent, mTypefaces);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw adapter position is passed to each getter, so the view model must map a
        // list-wide position to its own entry, e.g. a contact shown at position 3 is fetched with
        // getContact(3). Header and footer receive the whole view model, which type-checks only
        // because it also implements their view-model interfaces.
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(mViewModel.getContact(position));
        } else if (holder instanceof ContactItemBusinessHourViewHolder) {
            ((ContactItemBusinessHourViewHolder) holder).bind(mViewModel.getBusinessHourViewModel(position));
        } else if (holder instanceof ContactItemHeaderViewHolder) {
            ((ContactItemHeaderViewHolder) holder).bind(mViewModel);
        } else if (holder instanceof ContactItemFooterViewHolder) {
            ((ContactItemFooterViewHolder) holder).bind(mViewModel);
        } else if (holder instanceof ContactItemSectionHeaderViewHolder) {
            ((ContactItemSectionHeaderViewHolder) holder).bind(mViewModel.getSectionTitleViewModel(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegating here keeps the type that RecyclerView passes to onCreateViewHolder in step
        // with the view model.
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }

    /**
     * One callback for each clickable part: a contact person row, the footer's dealer page button,
     * the header's website area and its rating info.
     */
    public interface IListener {
        void onClick(IContactViewModel viewModel);

        void openDealerPage();

        void openSellerWebsite();

        void openDealerRatings();
    }
}
