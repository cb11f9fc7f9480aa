package ch.welnezo.welnezo.shared.vehicle.detail.models;

/**
 * View model for rendering a single contact item footer.
 *
 */
public interface IContactItemFooterViewModel {

    /**
     * May be null, in which case no more-listings button should be shown.
     */
    String getMoreListingButtonTitle();
}
