package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.util.ArrayList;
import java.util.List;

public class VehicleViewModel implements IVehicleViewModel {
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
        return mVehicle.price > 0 ? S24Formatter.formatPrice(mVehicle.price) : mLocalizationService.localize("vehicle.price.onrequest");
    }
}
