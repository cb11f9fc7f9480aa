/*
 * Describes a seller contact card as a flat list of rows, each tagged with one of five type codes.
 * It has per-position accessors for contacts, business hours and the section title, and gets
 * header and footer text from the two item interfaces it extends.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IBusinessHourViewModel;

/**
 * View model for rendering list of seller contact.
 *
 */
public interface IVehicleDetailContactCardViewModel extends IContactItemHeaderViewModel, IContactItemFooterViewModel {

    int getCount();

    int getItemType(int position);

    IContactViewModel getContact(int position);

    IBusinessHourViewModel getBusinessHourViewModel(int position);

    IVehicleDetailItemSectionHeaderViewModel getSectionTitleViewModel(int position);

    /**
     * Row type codes returned by getItemType; each row of the card has exactly one of them.
     */
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;
    int TYPE_SECTION_TITLE = 2;
    int TYPE_CONTACT = 3;
    int TYPE_BUSINESS_HOUR = 4;
}
