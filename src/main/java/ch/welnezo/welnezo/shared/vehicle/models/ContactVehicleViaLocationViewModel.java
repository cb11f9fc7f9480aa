/*
 * Turns a vehicle's coordinates and its seller's address into a contact entry that opens a map.
 * getUri builds a geo URI from the vehicle and asks a freshly built SellerViewModel for the
 * address label. Title and message come from localized keys, and the entry is enabled only while
 * the vehicle is online.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import android.net.Uri;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.IContactViewModel;

import java.util.Locale;

public class ContactVehicleViaLocationViewModel implements IContactViewModel {

    private final ILocalizationService mLocalizationService;
    private final Vehicle mVehicle;

    public ContactVehicleViaLocationViewModel(Vehicle vehicle, ILocalizationService localizationService) {

        mLocalizationService = localizationService;
        mVehicle = vehicle;
    }

    @Override
    public Uri getUri() {
        final ISellerViewModel sellerViewModel = new SellerViewModel(mVehicle, mLocalizationService);
        final String data;
        if(mVehicle.isLocationExact) {

            // With an exact location the query pins the coordinates and labels them with the
            // encoded address. For example, 47.37, 8.54 and "Main St 1, 8000 Zurich" give
            // geo:0,0?q=47.370000,8.540000(Main%20St%201%2C%208000%20Zurich). Locale.US keeps the
            // dot as the decimal separator.
            data = String.format(Locale.US, "geo:0,0?q=%f,%f(%s)", mVehicle.latitude, mVehicle.longitude, Uri.encode(sellerViewModel.getAddress()));
        } else {
            // Otherwise the map is centered on the coordinates and searches the address text.
            data = String.format(Locale.US, "geo:%f,%f?q=%s", mVehicle.latitude, mVehicle.longitude, Uri.encode(sellerViewModel.getAddress()));
        }
        return Uri.parse(data);
    }

    @Override
    public String title() {
        return mLocalizationService.localize("contactcard.sectiontitle.map");
    }

    @Override
    public String message() {
        return mLocalizationService.localize("seller.map.buttontitle.map");
    }

    @Override
    public int getContactType() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return mVehicle.isOnline;
    }
}
