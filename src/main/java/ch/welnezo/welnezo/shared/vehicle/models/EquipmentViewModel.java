/*
 * Answers the equipment screen's questions about one vehicle: which sections exist, and their
 * localized titles and texts. A vehicle with null equipment gets an empty Equipment, so the checks
 * below only need to guard the nested fields.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.List;

/**
 * Equipment of one vehicle; texts from the translations.
 */
public class EquipmentViewModel implements IEquipmentViewModel {

    private final Equipment mEquipment;
    private final ILocalizationService mLocalizationService;

    public EquipmentViewModel(Vehicle vehicle, ILocalizationService localizationService) {
        mEquipment = vehicle.equipment != null ? vehicle.equipment : new Equipment();
        mLocalizationService = localizationService;
    }

    /**
     * Null and empty lists count the same, so a section with an empty list reports false, just
     * like a missing one.
     */
    private static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    @Override
    public Equipment equipment() {
        return mEquipment;
    }

    /**
     * True only when the ungrouped equipment is marked as fallback and has at least one standard
     * or optional entry. A fallback flag on empty lists returns false.
     */
    @Override
    public boolean hasDefaultLanguage() {
        return mEquipment.equipmentsNotGrouped != null && mEquipment.equipmentsNotGrouped.isFallback
                && (hasStandardEquipments() || hasOptionalEquipments());
    }

    @Override
    public String textOfDefaultLanguage() {
        return mLocalizationService.localize("vehicleDetail.features.info.defaultLanguage");
    }

    @Override
    public boolean hasStandardEquipments() {
        return mEquipment.equipmentsNotGrouped != null && notEmpty(mEquipment.equipmentsNotGrouped.standard);
    }

    @Override
    public String textOfStandardTitle() {
        return mLocalizationService.localize("vehicleDetail.features.standard");
    }

    @Override
    public boolean hasOptionalEquipments() {
        return mEquipment.equipmentsNotGrouped != null && notEmpty(mEquipment.equipmentsNotGrouped.optional);
    }

    @Override
    public String textOfOptionalTitle() {
        return mLocalizationService.localize("vehicleDetail.features.optional");
    }

    /**
     * Extras are read from the top-level list, not from equipmentsNotGrouped, so they count even
     * when equipmentsNotGrouped is null.
     */
    @Override
    public boolean hasExtras() {
        return notEmpty(mEquipment.extras);
    }

    @Override
    public String textOfExtraTitle() {
        return mLocalizationService.localize("vehicleDetail.features.extras");
    }

    @Override
    public String textOfEquipmentVaryOriginalTitle() {
        return mLocalizationService.localize("vehicleDetail.features.info.title");
    }

    /**
     * Returns the localized info message, the body that goes with
     * textOfEquipmentVaryOriginalTitle, not any equipment data.
     */
    @Override
    public String getEquipmentVaryOriginal() {
        return mLocalizationService.localize("vehicleDetail.features.info.message");
    }
}
