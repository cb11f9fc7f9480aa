/*
 * Builds the contact card's rows once, in the constructor, from the seller view model. The order
 * is a header, one row per contact, then a section title and one row per business hour when there
 * are any, then a footer. mIndices holds the row types in display order. The contact and
 * business-hour accessors map a row position into their own lists by subtracting the position of
 * the first row of that type. Header fields pass straight through to the seller view model, and
 * the footer title depends on the item's dealer page.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IBusinessHourViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.ISellerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for rendering vehicle seller contact card.
 */
class VehicleDetailContactCardViewModel implements IVehicleDetailContactCardViewModel {

    private final IVehicleDetailItemViewModel mViewModel;
    private final ArrayList<Integer> mIndices;
    private final List<IContactViewModel> mContactViewModels;
    private final List<IBusinessHourViewModel> mBusinessHourViewModels;
    private final ISellerViewModel mSellerViewModel;
    private IVehicleDetailItemSectionHeaderViewModel mHeaderViewModel;

    /**
     * The rows are filled once here by copying the seller's lists, so contacts or hours added to
     * those lists afterwards are not shown.
     */
    VehicleDetailContactCardViewModel(IVehicleDetailItemViewModel pViewModel) {
        mViewModel = pViewModel;
        mSellerViewModel = pViewModel.getSeller();
        mIndices = new ArrayList<>();
        mContactViewModels = new ArrayList<>();
        mBusinessHourViewModels = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mIndices.size();
    }

    @Override
    public int getItemType(int position) {
        return mIndices.get(position);
    }

    @Override
    public IContactViewModel getContact(int position) {
        // Position must be a contact row. With two contacts, mIndices starts [HEADER, CONTACT,
        // CONTACT, …]; the first contact is at 1, so position 2 maps to mContactViewModels index
        // 1. If there are no contacts, indexOf returns -1 and null is returned.
        int indexOfFirstContactViewModel = mIndices.indexOf(TYPE_CONTACT);
        if (indexOfFirstContactViewModel >= 0) {
            return mContactViewModels.get(position - indexOfFirstContactViewModel);
        } else {
            return null;
        }
    }

    @Override
    public IBusinessHourViewModel getBusinessHourViewModel(final int position) {
        // With two contacts and three hours the rows are header 0, contacts 1–2, section title 3,
        // hours 4–6 and footer 7. indexOf gives 4, so position 5 maps to hour index 1.
        int indexOfFirstBusinessHour = mIndices.indexOf(TYPE_BUSINESS_HOUR);
        if (indexOfFirstBusinessHour >= 0) {
            return mBusinessHourViewModels.get(position - indexOfFirstBusinessHour);
        } else {
            return null;
        }
    }

    @Override
    public IVehicleDetailItemSectionHeaderViewModel getSectionTitleViewModel(final int position) {
        // Built lazily on the first call and cached. The position is ignored because only one
        // section title row is ever added, so every caller gets the same object.
        if (mHeaderViewModel == null) {
            mHeaderViewModel = new IVehicleDetailItemSectionHeaderViewModel.Builder()
                    .title(mSellerViewModel.getBusinessHourTitle())
                    .create();
        }

        return mHeaderViewModel;
    }

    @Override
    public String getMoreListingButtonTitle() {
        // Without an active dealer page the footer gets null in place of the seller's button
        // title.
        if (!mViewModel.hasActiveDealerPage()) {
            return null;
        }
        return mSellerViewModel.getMoreListingButtonTitle();
    }

    @Override
    public String getSellerTitle() {
        return mSellerViewModel.getSellerTitle();
    }

    @Override
    public String getSellerInfo() {
        return mSellerViewModel.getSellerInfo();
    }

    @Override
    public boolean isShowRating() {
        return mSellerViewModel.isShowRating();
    }

    @Override
    public float getRatingAverage() {
        return mSellerViewModel.getRatingAverage();
    }

    @Override
    public String getRatingInfo() {
        return mSellerViewModel.getRatingInfo();
    }

    @Override
    public String getSellerWebsiteText() {
        return mSellerViewModel.getSellerWebsiteText();
    }

    @Override
    public Boolean hasSellerWebsite() {
        return mSellerViewModel.hasSellerWebsite();
    }

    /**
     * Builds the item type indices from the seller's contacts and business hours.
     */
    private void notifyDataSetChanged() {
        // Called only from the constructor, while the lists are still empty. The contact and hour
        // lists are appended to without being cleared, so the mapping relies on this running once.
        mIndices.clear();
        mIndices.add(TYPE_HEADER);
        List<IContactViewModel> contacts = mSellerViewModel.getContacts();
        // A null or empty contact list adds no contact rows, and getContact then returns null.
        if (contacts != null && !contacts.isEmpty()) {
            mContactViewModels.addAll(contacts);
            for (IContactViewModel ignore : contacts) {
                mIndices.add(TYPE_CONTACT);
            }
        }

        List<IBusinessHourViewModel> businessHourViewModels = mSellerViewModel.getBusinessHourViewModel();
        // The section title row is added only when hours exist, so a seller with no hours gets no
        // empty section.
        if (businessHourViewModels != null && !businessHourViewModels.isEmpty()) {
            mIndices.add(TYPE_SECTION_TITLE);
            mBusinessHourViewModels.addAll(businessHourViewModels);
            for (IBusinessHourViewModel ignore : businessHourViewModels) {
                mIndices.add(TYPE_BUSINESS_HOUR);
            }
        }

        // Header and footer are always added, so getCount is at least 2 even for a seller with no
        // contacts or hours.
        mIndices.add(TYPE_FOOTER);
    }
}
