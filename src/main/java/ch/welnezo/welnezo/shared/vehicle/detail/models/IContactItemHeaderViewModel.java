package ch.welnezo.welnezo.shared.vehicle.detail.models;

/**
 * View model for rendering a single contact item header.
 *
 */
public interface IContactItemHeaderViewModel {

    String getSellerTitle();

    String getSellerInfo();

    boolean isShowRating();

    float getRatingAverage();

    String getRatingInfo();

    String getSellerWebsiteText();

    /**
     * Boxed Boolean, so callers that unbox it must allow for null.
     */
    Boolean hasSellerWebsite();
}
