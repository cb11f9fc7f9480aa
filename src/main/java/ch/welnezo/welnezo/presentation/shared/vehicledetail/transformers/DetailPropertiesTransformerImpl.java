/*
 * Builds the list of rows for a vehicle's detail screen from a Vehicle, turning each populated
 * field into a localized label/value row. transform runs transformProperties and puts a localized
 * "cardata" section header in front. transformFuelInfo separately builds an electric or hybrid
 * section through the battery and horsepower formatters. Whether a row appears depends on its
 * field being non-empty or above a small threshold, on the vehicle type, and on
 * BuildConfigUtil.isAS24 or isMS24. Rows are returned in the order they are appended.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.domain.vehicles.ConditionType;
import ch.welnezo.welnezo.domain.vehicles.models.VehicleType;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDescriptionUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailPropertiesTransformerImpl implements DetailPropertiesTransformer {

    @NonNull
    private final ILocalizationService mLocalizationService;
    /**
     * Localized "yes" text, fetched once in the constructor and used as the value of every
     * boolean-flag row and of the warranty row.
     */
    @NonNull
    private final String mLabelYes;
    /**
     * Float fields must be strictly greater than this to count as present, so 0, negatives and
     * values such as 0.0005 are treated as missing; integer fields are compared against 0 instead.
     */
    private final float mMinValue;
    /**
     * Fallback value for the battery and horsepower rows of the fuel sections, which, unlike the
     * general rows, are always added.
     */
    private final String propertyNotAvailableText;

    /**
     * Both labels are localized here once and stay fixed for the life of this instance, while
     * every other key is localized on each call.
     */
    @Inject
    public DetailPropertiesTransformerImpl(@NonNull final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mLabelYes = mLocalizationService.localize("general.label.yes");
        mMinValue = 0.001f;
        propertyNotAvailableText = localizationService.localize("vehicle.properties.notavailable");
    }

    @NonNull
    @Override
    public List<VehicleDetailUiModel.Item> transform(@NonNull final Vehicle vehicle) {
        // Copied into a List of Item because transformProperties returns the narrower
        // DetailPropertyUiModel list, and the header is a different Item type.
        List<VehicleDetailUiModel.Item> items = new ArrayList<>(transformProperties(vehicle));
        if (!items.isEmpty()) {
            // Inserted at index 0 so the header comes before every property row; it is only added
            // when there is at least one row.
            items.add(0, transformPropertyHeader("vehicle.properties.cardata"));
        }
        return items;
    }

    @NonNull
    @Override
    public List<VehicleDetailUiModel.Item> transformFuelInfo(@NonNull Vehicle vehicle) {
        List<VehicleDetailUiModel.Item> fuelInfo = new ArrayList<>();

        // isElectro is checked first, so a vehicle flagged as both electro and hybrid gets only
        // the electric section; with neither flag the result is an empty list.
        if (vehicle.isElectro) {
            fuelInfo.add(transformPropertyHeader("detail.sectiontitle.electro"));
            fuelInfo.addAll(transformElectricProperties(vehicle));
        } else if (vehicle.isHybrid) {
            fuelInfo.add(transformPropertyHeader("detail.sectiontitle.hybrid"));
            fuelInfo.addAll(transformHybridProperties(vehicle));
        }

        return fuelInfo;
    }

    @NonNull
    private DetailPropertyHeaderUiModel transformPropertyHeader(final String key) {
        return new DetailPropertyHeaderUiModel(mLocalizationService.localize(key));
    }

    @NonNull
    private List<DetailPropertyUiModel> transformElectricProperties(@NonNull final Vehicle vehicle) {
        List<DetailPropertyUiModel> properties = new ArrayList<>();
        properties.add(new DetailPropertyUiModel(
                mLocalizationService.localize("vehicle.properties.batteryrangeelectro"),
                formatBatteryRange(vehicle)));
        properties.add(new DetailPropertyUiModel(
                mLocalizationService.localize("vehicle.properties.batterycapacity"),
                formatBatteryCapacity(vehicle)));

        return properties;
    }

    @NonNull
    private List<VehicleDetailUiModel.Item> transformHybridProperties(@NonNull final Vehicle vehicle) {
        List<VehicleDetailUiModel.Item> properties = new ArrayList<>();
        properties.add(new DetailPropertyUiModel(
                mLocalizationService.localize("vehicle.properties.hpelectro"),
                formatHpElectro(vehicle)));
        properties.add(new DetailPropertyUiModel(
                mLocalizationService.localize("vehicle.properties.hpcombustionengine"),
                formatHpCombustionEngine(vehicle)));
        properties.add(new DetailPropertyUiModel(
                mLocalizationService.localize("vehicle.properties.batteryrangehybrid"),
                formatBatteryRange(vehicle)));
        properties.add(new DetailPropertyUiModel(
                mLocalizationService.localize("vehicle.properties.batterycapacity"),
                formatBatteryCapacity(vehicle)));
        properties.add(new DetailDescriptionUiModel(
                mLocalizationService.localize("vehicle.properties.hybrid.additionalinfo")));

        return properties;
    }

    /**
     * Fills the {0} placeholder of the localized "general.unit.hp" template with the formatted
     * value; at or below mMinValue it returns the not-available text. The three formatters below
     * follow the same pattern, each with its own unit key.
     */
    private String formatHpElectro(@NonNull final Vehicle vehicle) {
        return vehicle.hpElectro > mMinValue ?
                mLocalizationService.localize("general.unit.hp")
                        .replace("{0}", S24Formatter.format(vehicle.hpElectro)) :
                propertyNotAvailableText;
    }

    private String formatHpCombustionEngine(@NonNull final Vehicle vehicle) {
        return vehicle.hpCombustionEngine > mMinValue ?
                mLocalizationService.localize("general.unit.hp")
                        .replace("{0}", S24Formatter.format(vehicle.hpCombustionEngine)) :
                propertyNotAvailableText;
    }

    /**
     * Example: a batteryRange of 0 gives the not-available text, while 50 gives the
     * "general.unit.km" template with {0} replaced by S24Formatter's rendering of 50.
     */
    private String formatBatteryRange(@NonNull final Vehicle vehicle) {
        return vehicle.batteryRange > mMinValue ?
                mLocalizationService.localize("general.unit.km")
                        .replace("{0}", S24Formatter.format(vehicle.batteryRange)) :
                propertyNotAvailableText;
    }

    private String formatBatteryCapacity(@NonNull final Vehicle vehicle) {
        return vehicle.batteryCapacity > mMinValue ?
                mLocalizationService.localize("general.unit.kwh")
                        .replace("{0}", S24Formatter.format(vehicle.batteryCapacity)) :
                propertyNotAvailableText;
    }

    @NonNull
    private List<DetailPropertyUiModel> transformProperties(@NonNull final Vehicle vehicle) {
        final List<DetailPropertyUiModel> properties = new ArrayList<>();

        final VehicleType type = vehicle.getVehicleType();


        // MS24 Only
        if (BuildConfigUtil.isMS24()) {
            // This is the only text row here that has no emptiness check; it depends only on the
            // build.
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("search.rowtitle.vehicletype"), vehicle.segmentationType));
        }

        // Condition type
        if (!TextUtils.isEmpty(vehicle.conditionType)) {
            // Pre-registered vehicles get a row with an info text and title. The link and URL are
            // set only in AS24 builds and are null otherwise.
            if (vehicle.conditionTypeId == ConditionType.PreRegistrationVehicle.getId()) {
                String title = "dailycar.info";
                final String link;
                final String linkUrl;
                link = BuildConfigUtil.isAS24() ? mLocalizationService.localize("vehicle.properties.dailycar.link") : null;
                linkUrl = BuildConfigUtil.isAS24() ? mLocalizationService.localize("vehicle.properties.dailycar.url") : null;
                properties.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize("vehicle.properties.conditionTypeText"),
                        vehicle.conditionType,
                        mLocalizationService.localize("vehicle.properties.dailycar.description"),
                        mLocalizationService.localize(title),
                        link,
                        linkUrl,
                        false));
            } else {
                // Any other condition is shown as a plain label/value row.
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.conditionTypeText"), vehicle.conditionType));
            }
        }

        // Body type
        if (BuildConfigUtil.isAS24() && !TextUtils.isEmpty(vehicle.bodyType)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bodyTypeText"), vehicle.bodyType));
        }

        // Body color
        if (!TextUtils.isEmpty(vehicle.bodyColor)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bodyColorText"), vehicle.bodyColor));
        }

        // Km
        if (vehicle.km > mMinValue) {
            // km is compared against the float threshold but formatted as an integer with " km"
            // appended.
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.km"), S24Formatter.formatInt(vehicle.km, null, " km")));
        }

        // Transmission shaft type
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(vehicle.transmissionShaftType)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.transmissionShaftTypeText"), vehicle.transmissionShaftType));
        }

        // Transmission type
        if (type.isNotTrailer() && !TextUtils.isEmpty(vehicle.transmissionType)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.transmissionTypeText"), vehicle.transmissionType));
        }

        // Drive type
        if ((type.isCar() || type.isCommercialVehicle() || type.isTruck() || type.isCamper()) && !TextUtils.isEmpty(vehicle.driveType)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.driveTypeText"), vehicle.driveType));
        }

        // Fuel type
        if (type.isNotTrailer() && !TextUtils.isEmpty(vehicle.fuelType)) {
            // The switch branches on getFuelType(), while each row shows the fuelType string.
            // Mild, full and plug-in hybrids each get an info row with their own description and a
            // shared button title; every other fuel type gets a plain row.
            switch (vehicle.getFuelType()) {
                case MildHybridPetrolElectro:
                case MildHybridDieselElectro:
                    properties.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize("vehicle.properties.fuelTypeText"),
                            vehicle.fuelType,
                            mLocalizationService.localize("vehicle.properties.hybridmild.description"),
                            mLocalizationService.localize("vehicle.hybrid.info.buttontitle"),
                            null,
                            null,
                            false));
                    break;

                case FullHybridPetrolElectro:
                case FullHybridDieselElectro:
                    properties.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize("vehicle.properties.fuelTypeText"),
                            vehicle.fuelType,
                            mLocalizationService.localize("vehicle.properties.hybridfull.description"),
                            mLocalizationService.localize("vehicle.hybrid.info.buttontitle"),
                            null,
                            null,
                            false));
                    break;

                case PlugInHybridPetrolElectro:
                case PlugInHybridDieselElectro:
                    properties.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize("vehicle.properties.fuelTypeText"),
                            vehicle.fuelType,
                            mLocalizationService.localize("vehicle.properties.hybridplugin.description"),
                            mLocalizationService.localize("vehicle.hybrid.info.buttontitle"),
                            null,
                            null,
                            false));
                    break;

                default:
                    properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.fuelTypeText"), vehicle.fuelType));
                    break;
            }
        }

        // Doors
        if (vehicle.doors > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.doors"), S24Formatter.formatInt(vehicle.doors)));
        }

        // Seats
        if (vehicle.seats > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.seats"), S24Formatter.formatInt(vehicle.seats)));
        }

        // Sleeping berths
        if (type.isCamper() && vehicle.sleepingBerths > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.sleepingBerths"), S24Formatter.formatInt(vehicle.sleepingBerths)));
        }

        // Interior color
        if (type.isNotTrailer() && !TextUtils.isEmpty(vehicle.interiorColor)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.interiorcolortext"), vehicle.interiorColor));
        }

        // Ccm
        if (vehicle.ccm > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.ccm"), S24Formatter.formatInt(vehicle.ccm, null, " cm³")));
        }

        // Cylinder design type
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(vehicle.cylinderDesignType)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.cylinderDesignTypeText"), vehicle.cylinderDesignType));
        }

        // Cylinders
        if (vehicle.cylinders > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.cylinders"), S24Formatter.formatInt(vehicle.cylinders)));
        }

        // Horse power
        if (BuildConfigUtil.isAS24() && vehicle.hp > mMinValue) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.hp"), S24Formatter.formatInt((int) vehicle.hp)));
        } else if (BuildConfigUtil.isMS24() && vehicle.kw > mMinValue) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.hp"), S24Formatter.formatInt((int) vehicle.kw)));
        }

        // Gears - MS24 Only
        if (BuildConfigUtil.isMS24() && vehicle.gears > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.gears"), S24Formatter.formatInt(vehicle.gears)));
        }

        // Weight
        if (vehicle.weightKerb > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.weight"), S24Formatter.formatInt(vehicle.weightKerb, null, " kg")));
        }

        // Weight total
        if ((type.isCamper() || type.isMotor() || type.isTrailer()) && (vehicle.weightTotal > 0)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("search.rowtitle.totalweight"), S24Formatter.formatInt(vehicle.weightTotal, null, " kg")));
        }

        // Consumption gas
        if (vehicle.consumptionGasTotal > mMinValue) {
            String gas = String.format("%s/%s/%s %s",
                    S24Formatter.formatConsumption(vehicle.consumptionGasCity),
                    S24Formatter.formatConsumption(vehicle.consumptionGasLand),
                    S24Formatter.formatConsumption(vehicle.consumptionGasTotal),
                    mLocalizationService.localize("vehicle.properties.consumptionText"));

            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.consumptionGas"), gas));
        }

        // Trailer load breaked
        if (type.isNotCamper() && vehicle.trailerLoadBreaked > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.trailerLoadBreaked"), S24Formatter.formatInt(vehicle.trailerLoadBreaked, null, " kg")));
        }

        // Exterior Dimensions
        if (type.isCommercialVehicle() || type.isTruck() || type.isCamper()) {

            // Width
            if (vehicle.width > mMinValue) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.width"), S24Formatter.formatInt(vehicle.width, null, " mm")));
            }

            // Length
            if (vehicle.length > mMinValue) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.length"), S24Formatter.formatInt(vehicle.length, null, " mm")));
            }

            // Height
            if (vehicle.height > mMinValue) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.height"), S24Formatter.formatInt(vehicle.height, null, " mm")));
            }
        }

        // Interior Dimensions
        if (type.isCommercialVehicle() || type.isTruck() || type.isTrailer()) {

            // Boot width
            if (vehicle.bootWidth > mMinValue) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootWidth"), S24Formatter.formatInt(vehicle.bootWidth, null, " mm")));
            }

            // Boot length
            if (vehicle.bootLength > mMinValue) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootLength"), S24Formatter.formatInt(vehicle.bootLength, null, " mm")));
            }

            // Boot height
            if (vehicle.bootHeight > mMinValue) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootHeight"), S24Formatter.formatInt(vehicle.bootHeight, null, " mm")));
            }

            // Boot volume
            if (vehicle.bootVolume > mMinValue) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.bootVolume"), S24Formatter.formatFloat(vehicle.bootVolume, null, " cm³")));
            }
        }

        // Axis
        if ((type.isTruck() || type.isTrailer()) && vehicle.axis > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.axis"), S24Formatter.formatInt(vehicle.axis)));
        }

        // Wheel base
        if (type.isTrailer() && vehicle.wheelbase > 0) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.wheelBase"), S24Formatter.formatInt(vehicle.wheelbase)));
        }

        // Pay load
        if ((type.isCommercialVehicle() || type.isTrailer()) && vehicle.payLoad > mMinValue) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.payLoad"), S24Formatter.formatInt(vehicle.payLoad, null, " kg")));
        }

        // Customer vehicle code
        if (!TextUtils.isEmpty(vehicle.customerVehicleCode)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.customerVehicleCode"), vehicle.customerVehicleCode));
        }

        // Certification code
        if (!TextUtils.isEmpty(vehicle.certificationCode)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.certificationCode"), vehicle.certificationCode));
        }

        // Chassis Code
        if (!TextUtils.isEmpty(vehicle.chassisCode)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.chassisCode"), vehicle.chassisCode));
        }

        // Date of last inspection
        if (vehicle.dateLastInspection != null) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.dateOfLastInspection"), S24Formatter.formatDate(vehicle.dateLastInspection)));
        }

        // License category type
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(vehicle.licenseCategoryType)) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.licenseCategoryText"), vehicle.licenseCategoryType));
        }

        // Is inspected
        if (vehicle.isInspected) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isInspected"), mLabelYes));
        }

        // Is accidented
        if (vehicle.isAccidentVehicle) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isAccidented"), mLabelYes));
        }

        // Export and tuning flags are listed only for car, commercial-vehicle and motor types; the
        // other yes-flags apply to all types.
        if (type.isCar() || type.isCommercialVehicle() || type.isMotor()) {

            // Is export
            if (vehicle.isExport) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isExport"), mLabelYes));
            }

            // Is tuning
            if (vehicle.isTuned) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isTuning"), mLabelYes));
            }
        }

        // Is Handicap
        if (vehicle.isHandicapConverted) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isHandicapConversion"), mLabelYes));
        }

        // Is Direct Import
        if (vehicle.isDirectImport) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.directImport"), mLabelYes));
        }

        // Warranty
        if (vehicle.hasWarranty) {
            // With no warranty description the value is just the yes label. Otherwise it becomes
            // the yes label followed by ", ", and the description is passed as the row's info
            // text.
            properties.add(new DetailPropertyWithInfoUiModel(mLocalizationService.localize("vehicle.properties.warrantyMonths"),
                    TextUtils.isEmpty(vehicle.warrantyDescription) ? mLabelYes : String.format("%s, ", mLabelYes),
                    vehicle.warrantyDescription,
                    mLocalizationService.localize("warranty.info"),
                    null,
                    null,
                    false));
        }

        // MS24 only
        if (BuildConfigUtil.isMS24()) {
            // Throttle-kit flags appear only in MS24 builds.
            if (vehicle.isThrottleKitAvailable) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isThrottleKitAvailable"), mLabelYes));
            }

            if (vehicle.isThrottleKitPossible) {
                properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isThrottleKitPossible"), mLabelYes));
            }
        }

        // Is exchangeable
        if (vehicle.isExchangeable) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isExchangeable"), mLabelYes));
        }

        // Is leasable
        if (vehicle.isLeasable) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.isLeasable"), mLabelYes));
        }

        // Price new
        if (vehicle.priceNew > 0.01) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.priceNew"), S24Formatter.formatPrice(vehicle.priceNew)));
        }

        // Price
        String price = S24Formatter.formatPrice(vehicle.price);
        // In AS24 builds with an original price above 0.01, two rows are added: the price with a
        // trailing space, then an untitled info row holding the original price. That row's last
        // argument is true, unlike every other info row here. Otherwise a single plain price row
        // is added.
        if (BuildConfigUtil.isAS24() && vehicle.priceOriginal > 0.01) {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.price"), String.format("%s ", price)));
            properties.add(new DetailPropertyWithInfoUiModel("",
                    S24Formatter.formatPrice(vehicle.priceOriginal),
                    mLocalizationService.localize("detail.specialprice.infotext"),
                    mLocalizationService.localize("detail.specialprice.info"),
                    null,
                    null,
                    true));
        } else {
            properties.add(new DetailPropertyUiModel(mLocalizationService.localize("vehicle.properties.price"), price));
        }

        return properties;
    }
}
