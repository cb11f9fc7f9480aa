/*
 * Derives the seller section's texts and entries from a vehicle and its seller, using the
 * localization service for fixed labels. Most methods tolerate a missing seller by returning an
 * empty string, zero, null or an empty collection. The rating average, rating info and website
 * getters read seller fields directly. Contact entries are built once and cached, while
 * business-hour view models are rebuilt on each call.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EmailContactViewModel;
import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SellerViewModel implements ISellerViewModel {

    /**
     * Built on the first getContacts call and reused afterwards, so later changes to the seller's
     * phone numbers are not reflected.
     */
    private List<IContactViewModel> mContactViewModels;

    private final Seller mSeller;
    private final Vehicle mVehicle;
    private final ILocalizationService mLocalizationService;

    public SellerViewModel(Vehicle vehicle, ILocalizationService localizationService) {
        // May be null; the null checks in the methods below depend on this.
        mSeller = vehicle.seller;
        mVehicle = vehicle;
        mLocalizationService = localizationService;
    }

    @Override
    public String getSellerTitle() {
        return mLocalizationService.localize("vehicle.properties.seller");
    }

    /**
     * Joins company name, additional info, name, street, and zip with city, one per line, skipping
     * empty parts. For example, "Garage A", "Main St 1", "8000" and "Zurich" give "Garage A\nMain
     * St 1\n8000 Zurich". Without zip and city, the last part keeps its trailing newline.
     */
    @Override
    public String getSellerInfo() {
        if (mSeller == null) {
            return "";
        }
        final StringBuilder sellerDescriptionBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(mSeller.companyName)) {
            sellerDescriptionBuilder.append(mSeller.companyName);
            sellerDescriptionBuilder.append("\n");
        }
        if (!TextUtils.isEmpty(mSeller.additionalInfo)) {
            sellerDescriptionBuilder.append(mSeller.additionalInfo);
            sellerDescriptionBuilder.append("\n");
        }
        if (!TextUtils.isEmpty(mSeller.name)) {
            sellerDescriptionBuilder.append(mSeller.name);
            sellerDescriptionBuilder.append("\n");
        }
        if (!TextUtils.isEmpty(mSeller.street)) {
            sellerDescriptionBuilder.append(mSeller.street);
            sellerDescriptionBuilder.append("\n");
        }
        // When zip and city are both empty, the joined " " trims to "" and is skipped. When only
        // the city is set, the leading space is trimmed off.
        final String zipAndCity = (mSeller.zip + " " + mSeller.city).trim();
        if (!TextUtils.isEmpty(zipAndCity)) {
            sellerDescriptionBuilder.append(zipAndCity);
        }
        return sellerDescriptionBuilder.toString();
    }

    /**
     * Produces a single-line address such as "Main St 1, 8000 Zurich". A street without zip and
     * city leaves a trailing ", ".
     */
    @Override
    public String getAddress() {
        if (mSeller == null) {
            return "";
        }
        final StringBuilder addressBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(mSeller.street)) {
            addressBuilder.append(mSeller.street);
            addressBuilder.append(", ");
        }
        final String zipAndCity = (mSeller.zip + " " + mSeller.city).trim();
        if (!TextUtils.isEmpty(zipAndCity)) {
            addressBuilder.append(zipAndCity);
        }
        return addressBuilder.toString();
    }

    @Override
    public List<IContactViewModel> getContacts() {
        // The order is fixed: map entry, email entry, then phone numbers in the seller's order,
        // leaving out those with phoneType 4.
        if (mContactViewModels == null) {
            mContactViewModels = new ArrayList<>();
            mContactViewModels.add(new ContactVehicleViaLocationViewModel(mVehicle, mLocalizationService));
            mContactViewModels.add(new EmailContactViewModel(mLocalizationService));
            if (mSeller != null && mSeller.phoneNumbers != null) {
                for (PhoneNumber phoneNumber : mSeller.phoneNumbers) {
                    if (phoneNumber.phoneType != 4) {
                        mContactViewModels.add(new PhoneContactViewModel(phoneNumber));
                    }
                }
            }
        }
        return mContactViewModels;
    }

    @Override
    public String getBusinessHourTitle() {
        // getBusinessHourViewModel ignores sellerTypeId, so its list can be non-empty while this
        // title is null.
        if (mSeller != null && mSeller.businessHours != null && mSeller.sellerTypeId == 1) {
            return mLocalizationService.localize("contactcard.sectiontitle.officehours");
        }

        return null;
    }

    @Override
    public List<IBusinessHourViewModel> getBusinessHourViewModel() {
        final List<IBusinessHourViewModel> businessHourViewModels = new ArrayList<>();
        if (mSeller != null && mSeller.businessHours != null) {
            for (BusinessHour businessHour : mSeller.businessHours) {
                businessHourViewModels.add(new IBusinessHourViewModel.Builder().data(businessHour).create());
            }
        }
        return businessHourViewModels;
    }

    @Override
    public String getMoreListingButtonTitle() {
        // Appends the vehicle count in parentheses, for example 12 gives "<localized label> (12)".
        // Without a seller the count is 0. The default locale decides digit formatting.
        return String.format(Locale.getDefault(), "%s (%d)", mLocalizationService.localize("detail.buttontitle.morevehicles"), mSeller != null ? mSeller.numberOfVehicles : 0);
    }

    @Override
    public boolean isShowRating() {
        return mSeller != null && mSeller.sellerTypeId == 1;
    }

    /**
     * Returns 0 when the seller's rating is hidden.
     */
    @Override
    public float getRatingAverage() {
        return mSeller.isRatingVisible ? mSeller.averageRating : 0;
    }

    @Override
    public String getRatingInfo() {
        // Picks a key by count: 0 uses infoText_0 as is, 1 uses infoText_1, and any other count,
        // negatives included, uses infoText_n. In the last two cases {0} is replaced by the count
        // formatted by S24Formatter.
        if (mSeller.isRatingVisible) {
            if (mSeller.numberOfRatings == 0) {
                return mLocalizationService.localize("seller.ratings.infoText_0");
            } else if (mSeller.numberOfRatings == 1) {
                final String info1 = mLocalizationService.localize("seller.ratings.infoText_1");
                return info1.replace("{0}", S24Formatter.formatInt(mSeller.numberOfRatings));
            } else {
                final String infoN = mLocalizationService.localize("seller.ratings.infoText_n");
                return infoN.replace("{0}", S24Formatter.formatInt(mSeller.numberOfRatings));
            }
        }
        return mLocalizationService.localize("seller.ratings.deactivatedText");
    }

    @Override
    public String getSellerWebsite() {
        return mSeller.url;
    }

    @Override
    public String getSellerWebsiteText() {
        return TextUtils.isEmpty(mSeller.url) ? mSeller.url : mSeller.url.replaceAll("\\A(http://|https://)", "");
    }

    @Override
    public boolean hasSellerWebsite() {
        return mSeller != null && !TextUtils.isEmpty(mSeller.url);
    }

    @Override
    public int getNumberOfRatings() {
        return mSeller != null ? mSeller.numberOfRatings : 0;
    }

    @Override
    public Map<Integer, StarCount> getAmountOfStars() {
        // Returns a new empty HashMap on each call when the data is absent, so writes to it are
        // not kept.
        return mSeller != null && mSeller.amountOfStarRating != null ? mSeller.amountOfStarRating : new HashMap<Integer, StarCount>();
    }

}
