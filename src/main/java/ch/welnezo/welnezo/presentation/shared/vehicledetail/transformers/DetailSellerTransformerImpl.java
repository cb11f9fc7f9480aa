/*
 * Turns a vehicle's seller data into the seller section of the vehicle detail screen, with all
 * visible text supplied by the injected localization service. transform() is the entry point and
 * adds items in a fixed order: the seller header, a map contact, an email contact, one contact per
 * phone number and, when present, business-hour blocks. The location, phone and business-hour
 * helpers dereference vehicle.seller without their own null check, so they depend on transform()
 * having checked it first. transformMoreVehicleButton() is called separately and yields a footer
 * button only when the seller's vehicle page can be offered.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.ContactData;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerBusinessHoursUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour;
import ch.welnezo.welnezo.shared.vehicle.models.Day;
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber;
import ch.welnezo.welnezo.shared.vehicle.models.Seller;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DetailSellerTransformerImpl implements DetailSellerTransformer {
    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailSellerTransformerImpl(ILocalizationService mLocalizationService) {
        this.mLocalizationService = mLocalizationService;
    }

    /**
     * Returns an empty list when the vehicle has no seller; otherwise the list starts with the
     * header, location and email items, followed by zero or more phone items and business-hour
     * items.
     */
    @Override
    public List<VehicleDetailUiModel.Item> transform(Vehicle vehicle) {
        List<VehicleDetailUiModel.Item> elements = new ArrayList<>();

        Seller seller = vehicle.seller;
        if (seller != null) {
            // TextUtils.isEmpty treats null and "" alike, so either kind of missing company name
            // falls back to seller.name.
            String sellerTitle = !TextUtils.isEmpty(seller.companyName) ? seller.companyName : seller.name;

            // seller type 1 is a dealer
            boolean isDealer = seller.sellerTypeId == 1;

            // Rating stays 0 when ratings are hidden, so the header model still receives a numeric
            // value.
            float rating = 0F;
            String ratingInfo;
            // The info text picks a key by count: 0 uses a fixed text, while 1 and higher counts
            // substitute the formatted count for {0}, so 12 ratings give the infoText_n text with
            // the formatted 12 in place of {0}.
            if (seller.isRatingVisible) {
                rating = seller.averageRating;

                if (seller.numberOfRatings == 0) {
                    ratingInfo = mLocalizationService.localize("seller.ratings.infoText_0");
                } else if (seller.numberOfRatings == 1) {
                    ratingInfo = mLocalizationService.localize("seller.ratings.infoText_1").replace("{0}", S24Formatter.formatInt(seller.numberOfRatings));
                } else {
                    ratingInfo = mLocalizationService.localize("seller.ratings.infoText_n").replace("{0}", S24Formatter.formatInt(seller.numberOfRatings));
                }
            } else {
                ratingInfo = mLocalizationService.localize("seller.ratings.deactivatedText");
            }

            String strippedUrl = TextUtils.isEmpty(seller.url) ? seller.url
                    : seller.url.replaceAll("\\A(http://|https://)", "");

            String sellerInformation = getSellerInfo(vehicle);
            DetailSellerUiModel detailSellerUiModel = new DetailSellerUiModel(
                    seller.accountId,
                    mLocalizationService.localize("vehicle.properties.seller"),
                    sellerInformation,
                    sellerTitle,
                    seller.hasActiveDealerPage,
                    isDealer,
                    seller.numberOfRatings,
                    rating,
                    seller.amountOfStarRating,
                    ratingInfo,
                    seller.url,
                    strippedUrl);
            elements.add(detailSellerUiModel);

            DetailSellerContactUiModel locationElement = transformLocationContact(vehicle);
            elements.add(locationElement);

            DetailSellerContactUiModel emailElement = transformEmailContact(vehicle);
            elements.add(emailElement);

            List<DetailSellerContactUiModel> phoneElements = transformPhoneContacts(vehicle);
            elements.addAll(phoneElements);

            // Business hours are optional; a null or empty list adds nothing, and
            // transformBusinessHour iterates the list without a check of its own, so it relies on
            // this guard.
            if (vehicle.seller.businessHours != null && !vehicle.seller.businessHours.isEmpty()) {
                List<DetailSellerBusinessHoursUiModel> businessHourElements = transformBusinessHour(vehicle);
                elements.addAll(businessHourElements);
            }
        }

        return elements;
    }

    /**
     * Returns null unless a seller exists with at least one vehicle, an active dealer page and an
     * enabled vehicle page. The title appends the count, so a localized text T with 7 vehicles
     * gives "T (7)", with the digits rendered in the device's default locale.
     */
    @Override
    @Nullable
    public DetailSellerFooterUiModel transformMoreVehicleButton(Vehicle vehicle) {
        Seller seller = vehicle.seller;
        if (seller != null && seller.numberOfVehicles > 0 && seller.hasActiveDealerPage && seller.vehiclePageIsEnabled) {
            String formattedTitle = String.format(
                    Locale.getDefault(),
                    "%s (%d)",
                    mLocalizationService.localize("detail.buttontitle.morevehicles"),
                    seller.numberOfVehicles
            );
            return new DetailSellerFooterUiModel(formattedTitle);
        }
        return null;
    }

    private List<DetailSellerContactUiModel> transformPhoneContacts(Vehicle vehicle) {
        List<DetailSellerContactUiModel> contacts = new ArrayList<>();

        List<PhoneNumber> phones = vehicle.seller.phoneNumbers;
        if (phones != null && !phones.isEmpty()) {
            // Ids 1 and 2 belong to the location and email items, so phone items count up from 3.
            // Skipped phones do not consume an id, so phone types [1, 4, 2] give ids 3 and 4.
            int itemId = 3;
            for (PhoneNumber phone : phones) {
                // phone type 4 is skipped
                if (phone.phoneType != 4) {
                    // The number is concatenated into the tel: URI as is, without encoding.
                    final String phoneNumberUri = "tel:" + phone.number;
                    DetailSellerContactUiModel uiModel =
                            new DetailSellerContactUiModel(itemId, phone.number, phone.description, Uri.parse(phoneNumberUri), vehicle.isOnline, new ContactData.PhoneData(phone));
                    contacts.add(uiModel);
                    itemId++;
                }
            }
        }

        return contacts;
    }

    /**
     * Builds the email item with id 2 and a null URI; the message sits in the EmailData payload.
     * It joins make, optional type name, registration date, mileage and price, and a present type
     * name is wrapped in <strong>, so only that variant carries HTML markup.
     */
    private DetailSellerContactUiModel transformEmailContact(Vehicle vehicle) {
        final String message;

        if (TextUtils.isEmpty(vehicle.typeName)) {
            message = String.format(
                    "%s, %s / %s, %s",
                    vehicle.make,
                    VehicleUtil.formattedRegDate(vehicle, mLocalizationService),
                    S24Formatter.formatInt(vehicle.km, null, " km"),
                    S24Formatter.formatPrice(vehicle.price)
            );
        } else {
            message = String.format(
                    "%s, <strong>%s</strong>, %s / %s, %s",
                    vehicle.make,
                    vehicle.typeName,
                    VehicleUtil.formattedRegDate(vehicle, mLocalizationService),
                    S24Formatter.formatInt(vehicle.km, null, " km"),
                    S24Formatter.formatPrice(vehicle.price)
            );
        }

        return new DetailSellerContactUiModel(
                2,
                mLocalizationService.localize("contactcard.sectiontitle.contact"),
                mLocalizationService.localize("general.buttontitle.email"),
                null,
                vehicle.isOnline,
                new ContactData.EmailData(message));
    }

    /**
     * Builds a geo: URI for the map item with id 1. With an exact location the path is 0,0 and the
     * coordinates go into q with the address as label, e.g. "geo:0,0?q=47.376900,8.541700(...)".
     * Otherwise the coordinates form the path and the encoded address is the query. Locale.US
     * keeps a dot as decimal separator, since a comma would clash with the comma between the
     * coordinates.
     */
    private DetailSellerContactUiModel transformLocationContact(Vehicle vehicle) {
        Seller seller = vehicle.seller;

        final String mapUri;
        if (vehicle.isLocationExact) {
            mapUri = String.format(
                    Locale.US,
                    "geo:0,0?q=%f,%f(%s)",
                    vehicle.latitude,
                    vehicle.longitude,
                    Uri.encode(getAddress(seller)));
        } else {
            mapUri = String.format(
                    Locale.US,
                    "geo:%f,%f?q=%s",
                    vehicle.latitude,
                    vehicle.longitude,
                    Uri.encode(getAddress(seller)));
        }

        return new DetailSellerContactUiModel(
                1,
                mLocalizationService.localize("contactcard.sectiontitle.map"),
                mLocalizationService.localize("seller.map.buttontitle.map"),
                Uri.parse(mapUri),
                vehicle.isOnline,
                new ContactData.LocationData());
    }

    /**
     * Produces one model per BusinessHour entry. Each day becomes a (title, hours) pair: morning
     * and afternoon are joined by a newline when both are set, only the set one is used otherwise,
     * and a day with neither is dropped. Morning "08:00-12:00" and afternoon "13:30-18:00" give
     * "08:00-12:00\n13:30-18:00".
     */
    private List<DetailSellerBusinessHoursUiModel> transformBusinessHour(Vehicle vehicle) {
        List<DetailSellerBusinessHoursUiModel> elements = new ArrayList<>();

        List<BusinessHour> businessHours = vehicle.seller.businessHours;

        String value = mLocalizationService.localize("contactcard.sectiontitle.officehours");
        for (BusinessHour businessHour : businessHours) {
            List<Pair<String, String>> days = new ArrayList<>();

            for (Day day : businessHour.days) {
                if (!TextUtils.isEmpty(day.morning) && !TextUtils.isEmpty(day.afternoon)) {
                    Pair<String, String> businessDay = new Pair<>(day.title, String.format("%s\n%s", day.morning, day.afternoon));
                    days.add(businessDay);
                } else if (!TextUtils.isEmpty(day.morning)) {
                        Pair<String, String> businessDay = new Pair<>(day.title, day.morning);
                        days.add(businessDay);
                } else if (!TextUtils.isEmpty(day.afternoon)) {
                        Pair<String, String> businessDay = new Pair<>(day.title, day.afternoon);
                        days.add(businessDay);
                }
            }

            elements.add(new DetailSellerBusinessHoursUiModel(value, businessHour.type, businessHour.message, days));
            value = null; // so only the first one will get the title
        }

        return elements;
    }

    /**
     * Builds a multi-line block of company name, additional info, personal name, street and "zip
     * city", skipping empty parts. Every part except "zip city" ends with a newline, so a seller
     * without zip and city leaves a trailing newline.
     */
    private String getSellerInfo(Vehicle vehicle) {
        StringBuilder sellerInfo = new StringBuilder();

        if (vehicle.seller == null) {
            return "";
        }

        if (!TextUtils.isEmpty(vehicle.seller.companyName)) {
            sellerInfo.append(vehicle.seller.companyName);
            sellerInfo.append("\n");
        }

        if (!TextUtils.isEmpty(vehicle.seller.additionalInfo)) {
            sellerInfo.append(vehicle.seller.additionalInfo);
            sellerInfo.append("\n");
        }

        if (!TextUtils.isEmpty(vehicle.seller.name)) {
            sellerInfo.append(vehicle.seller.name);
            sellerInfo.append("\n");
        }

        if (!TextUtils.isEmpty(vehicle.seller.street)) {
            sellerInfo.append(vehicle.seller.street);
            sellerInfo.append("\n");
        }

        // trim drops the separating space when one side is empty, so zip "8000" with an empty city
        // gives "8000". When both are empty the result is "", and nothing is appended.
        String city = (vehicle.seller.zip + " " + vehicle.seller.city).trim();
        if (!TextUtils.isEmpty(city)) {
            sellerInfo.append(city);
        }

        return sellerInfo.toString();
    }

    /**
     * Single-line address used as the map label or query, in the form "street, zip city". Without
     * a street only "zip city" remains, and without zip and city the street keeps a trailing ", ".
     */
    private String getAddress(Seller seller) {
        StringBuilder addressBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(seller.street)) {
            addressBuilder.append(seller.street);
            addressBuilder.append(", ");
        }

        String city = (seller.zip + " " + seller.city).trim();
        if (!TextUtils.isEmpty(city)) {
            addressBuilder.append(city);
        }

        return addressBuilder.toString();
    }
}
