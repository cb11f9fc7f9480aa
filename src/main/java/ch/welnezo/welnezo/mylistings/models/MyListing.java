/*
 * Plain data holder for one entry of the listings response. The row view model reads its public
 * fields directly; getters exist only for the ids and the status.
 */
package ch.welnezo.welnezo.mylistings.models;

import ch.welnezo.welnezo.shared.vehicle.models.Booster;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

/**
 * One of the user's listings as the listings API returns it.
 */
public class MyListing {
    public int id;
    public int status;
    public String statusText;
    public int providerId;
    public int vehicleTypeId;
    /**
     * The make and model ids are boxed so a missing value can stay null, unlike the int fields,
     * which default to 0.
     */
    public Integer makeId;
    public Integer modelId;
    public String make;
    public String typeName;
    public int price;
    public int priceOriginal;
    public int km;
    public int firstRegMonth;
    public int firstRegYear;
    public int hits;
    public int hitsYesterday;
    public int hitsPerDay;
    /**
     * Dates are kept as strings, and the row model reads their first ten characters as year, month
     * and day.
     */
    public String dateValidFrom;
    public String dateHitsReset;
    public String dateNewFlagExpires;
    public String dateTopListing;
    public Integer publicationDurationDaysLeft;
    public Image images;
    public int maxNumberOfImages;
    public Booster boosterDetail;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getProviderId() {
        return providerId;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public Integer getMakeId() {
        return makeId;
    }

    public Integer getModelId() {
        return modelId;
    }
}
