/*
 * Builds the summary block of the vehicle detail screen from a vehicle and optional leasing data.
 * transform() gathers the full type name, a "registration / mileage" line from buildDescription(),
 * the favourite state from the injected favourite service, formatted prices, an optional
 * battery-rent footnote, optional leasing text and quality-logo URLs into one
 * DetailSummaryUiModel.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import java.util.Locale;

import javax.inject.Inject;

public class DetailSummaryTransformerImpl implements DetailSummaryTransformer {

    private final IVehicleFavoriteService mFavoriteService;
    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailSummaryTransformerImpl(IVehicleFavoriteService mFavoriteService, ILocalizationService mLocalizationService) {
        this.mFavoriteService = mFavoriteService;
        this.mLocalizationService = mLocalizationService;
    }

    @Override
    public DetailSummaryUiModel transform(Vehicle vehicle, Leasing leasingInfo) {
        String description = buildDescription(vehicle);

        String qualiLogoTargetUrl = null;
        String qualiLogoImageUrl = null;
        if (vehicle.qualiLogo != null) {
            qualiLogoTargetUrl = vehicle.qualiLogo.targetUrl;
            qualiLogoImageUrl = vehicle.qualiLogo.imageUrl;
        }

        String leasingText = null;
        // Without leasing info leasingText stays null. A non-empty disclaimer appends the
        // localized footnote marker after the leasing text as small, grey, bold superscript HTML.
        if (leasingInfo != null) {
            if (!TextUtils.isEmpty(leasingInfo.disclaimer)) {
                String disclaimer = mLocalizationService.localize("general.label.creditdisclaimerfootnote");
                leasingText = String.format("%s <font color=\"#999999\"><sup><b><small><small>%s</small></small></b></sup></font>", leasingInfo.text, disclaimer);
            } else {
                leasingText = leasingInfo.text;
            }
        }

        String batteryFootnote = null;
        // The footnote exists only for a positive battery rent, and the formatted price replaces
        // {0} in the localized text.
        if (vehicle.batteryRentPrice > 0.0) {
            String price = S24Formatter.formatPrice(vehicle.batteryRentPrice);
            batteryFootnote = mLocalizationService.localize("vehicle.electro.battery.price").replace("{0}", price);
        }

        // The original price is shown only in the AS24 build and when it exceeds 0.01, so an
        // original price of 0 or 0.005 yields null.
        return new DetailSummaryUiModel(
                vehicle.typeNameFull,
                description,
                mFavoriteService.isFavorite(vehicle.id),
                S24Formatter.formatPrice(vehicle.price),
                BuildConfigUtil.isAS24() && vehicle.priceOriginal > 0.01 ? S24Formatter.formatPrice(vehicle.priceOriginal) : null,
                batteryFootnote,
                mLocalizationService.localize("detail.buttontitle.contact"),
                vehicle.isOnline,
                leasingText,
                qualiLogoImageUrl,
                qualiLogoTargetUrl
        );
    }

    /**
     * Apart from the new-vehicle label, month 0 means only the year is known, giving e.g. "2018",
     * while a known month is zero-padded, so month 3 of 2018 gives "03.2018". The formatted
     * mileage follows, as in "03.2018 / <km> km".
     */
    private String buildDescription(Vehicle vehicle) {
        String registrationDate;
        // condition type 47 marks a new vehicle
        if (vehicle.conditionTypeId == 47) {
            registrationDate = String.format("%s", mLocalizationService.localize("vehicle.properties.new"));
        } else if (vehicle.firstRegMonth == 0) {
            registrationDate = String.format(Locale.getDefault(), "%d", vehicle.firstRegYear);
        } else {
            registrationDate = String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear);
        }

        String kmString = S24Formatter.formatInt(vehicle.km) + " km";

        return String.format("%s / %s", registrationDate, kmString);
    }
}
