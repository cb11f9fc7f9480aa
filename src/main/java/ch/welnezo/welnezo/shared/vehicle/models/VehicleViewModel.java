/*
 * Formats one Vehicle for display. It covers image URLs per size, mileage, price, original and
 * battery prices, and an info line combining the registration date and mileage. Localized texts
 * come from the localization service. Each method recomputes its value from the vehicle on every
 * call, so changes to the Vehicle's fields show up in later calls.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VehicleViewModel implements IVehicleViewModel {
    /**
     * Protected so subclasses can read the vehicle and localization service directly.
     */
    protected final Vehicle mVehicle;
    protected final ILocalizationService mLocalizationService;

    public VehicleViewModel(Vehicle vehicle, ILocalizationService localizationService) {
        mVehicle = vehicle;
        mLocalizationService = localizationService;
    }

    @Override
    public Vehicle vehicle() {
        return mVehicle;
    }

    /** The image urls in the given size; empty without images. */
    @Override
    public List<String> getImages(String size) {
        // A new list on every call. Callers get an empty list, never null, when host or
        // relativePaths is missing.
        List<String> urls = new ArrayList<>();
        if (mVehicle.images != null && mVehicle.images.host != null && mVehicle.images.relativePaths != null) {
            for (String path : mVehicle.images.relativePaths) {
                urls.add(VehicleUtil.buildImageUrl(mVehicle.images.host, path, size));
            }
        }
        return urls;
    }

    @Override
    public String getFormattedKm() {
        return S24Formatter.formatInt(mVehicle.km, "", " km");
    }

    @Override
    public String getFormattedPrice() {
        // A price of 0 or below shows the localized on-request text instead of a formatted number.
        return mVehicle.price > 0 ? S24Formatter.formatPrice(mVehicle.price) : mLocalizationService.localize("vehicle.price.onrequest");
    }

    /** The original price (car build only), or null. */
    @Override
    public String getFormattedPriceOriginal() {
        // The 0.01 threshold treats 0 and tiny values as no original price, so null is returned
        // for them as well as when BuildConfigUtil.isAS24() is false.
        return BuildConfigUtil.isAS24() && mVehicle.priceOriginal > 0.01 ? S24Formatter.formatPrice(mVehicle.priceOriginal) : null;
    }

    @Override
    public String getFormattedBatteryPrice() {
        // Fills every "{0}" in the localized template with the formatted batteryRentPrice.
        // String.replace substitutes all occurrences, and a template without "{0}" comes back
        // unchanged.
        return mLocalizationService.localize("vehicle.electro.battery.price").replace("{0}", S24Formatter.formatPrice(mVehicle.batteryRentPrice));
    }

    /** "new / 12 km", "2015 / 80'000 km" or "03.2015 / 80'000 km". */
    @Override
    public String getFormattedVehicleInfo() {
        // The new-car check wins over any registration date. Otherwise month 0 with year 2015
        // gives "2015", and month 3 gives "03.2015", formatted with the device's default locale.
        String date = isNewCar() ? mLocalizationService.localize("vehicle.properties.new")
                : mVehicle.firstRegMonth == 0 ? String.valueOf(mVehicle.firstRegYear)
                : String.format(Locale.getDefault(), "%02d.%d", mVehicle.firstRegMonth, mVehicle.firstRegYear);
        return date + " / " + S24Formatter.formatInt(mVehicle.km) + " km";
    }

    /** Condition type 47 marks a new vehicle. */
    @Override
    public boolean isNewCar() {
        return mVehicle.conditionTypeId == 47;
    }

    /** True while the vehicle's "new" label is still valid. */
    @Override
    public boolean isNewFlagExpires() {
        // Compares against the current time on each call. A null date gives false.
        return mVehicle.dateNewFlagExpires != null && mVehicle.dateNewFlagExpires.after(new java.util.Date());
    }
}
