/*
 * Turns one Vehicle into the texts of a list card. The name is passed through as typeNameFull. The
 * price is formatted or falls back to a localized text. The info line joins the first registration
 * and the mileage. Favourite state is read from the favourite service on every call rather than
 * stored, so a card always reflects the current favourites.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

/**
 * A vehicle card: name, price, first registration and mileage, and its favourite state.
 */
public class VehicleCardItemViewModel implements IVehicleCardItemViewModel {

    private final Vehicle mVehicle;
    private final boolean mBigImageSize;
    private final IVehicleFavoriteService mFavoriteService;
    private final ILocalizationService mLocalizationService;

    public VehicleCardItemViewModel(Vehicle vehicle, boolean bigImageSize, IVehicleApiService vehicleApiService,
                                    IVehicleFavoriteService favoriteService, IViewedVehicleService viewedVehicleService,
                                    IVehicleListTrackingService trackingService, ILocalizationService localizationService) {
        mVehicle = vehicle;
        mBigImageSize = bigImageSize;
        mFavoriteService = favoriteService;
        mLocalizationService = localizationService;
    }

    @Override
    public Vehicle vehicle() {
        return mVehicle;
    }

    @Override
    public int vehicleId() {
        return mVehicle.id;
    }

    @Override
    public boolean isFavorite() {
        // Asks the service on each call, so a favourite added elsewhere shows without rebuilding
        // the card.
        return mFavoriteService.isFavorite(mVehicle.id);
    }

    @Override
    public boolean isBigImageSize() {
        return mBigImageSize;
    }

    @Override
    public String textOfName() {
        return mVehicle.typeNameFull;
    }

    @Override
    public String textOfPrice() {
        // A price of 0 or below counts as unknown and shows the localized on-request text instead
        // of a number.
        return mVehicle.price > 0 ? S24Formatter.formatPrice(mVehicle.price) : mLocalizationService.localize("vehicle.price.onrequest");
    }

    @Override
    public String textOfInfo() {
        // With firstRegMonth 3 and firstRegYear 2015 this gives "03.2015". A year of 0 or below
        // leaves it empty.
        String year = mVehicle.firstRegYear > 0 ? String.format("%02d.%d", mVehicle.firstRegMonth, mVehicle.firstRegYear) : "";
        // trim drops the leading space left when there is no year, so the text then starts with
        // the mileage.
        return (year + " " + S24Formatter.formatInt(mVehicle.km, "", " km")).trim();
    }
}
