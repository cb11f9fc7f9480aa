/*
 * Describes what the seller section shows: descriptive texts, rating figures, website, address,
 * contact entries and business hours. SellerViewModel implements it, and its address also feeds
 * the map contact entry.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount;
import ch.welnezo.welnezo.shared.models.IContactViewModel;

import java.util.List;
import java.util.Map;

public interface ISellerViewModel {

    List<IBusinessHourViewModel> getBusinessHourViewModel();

    String getMoreListingButtonTitle();

    String getSellerTitle();

    String getSellerInfo();

    boolean isShowRating();

    float getRatingAverage();

    String getRatingInfo();

    String getSellerWebsite();

    String getSellerWebsiteText();

    boolean hasSellerWebsite();

    String getAddress();

    List<IContactViewModel> getContacts();

    String getBusinessHourTitle();

    int getNumberOfRatings();

    Map<Integer, StarCount> getAmountOfStars();
}
