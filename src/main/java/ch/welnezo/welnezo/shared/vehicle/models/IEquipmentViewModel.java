/*
 * Describes the equipment view as (has-check, title text) pairs for standard, optional and extra
 * equipment, plus default-language and vary-original texts; the equipment data itself comes from
 * equipment().
 */
package ch.welnezo.welnezo.shared.vehicle.models;

/**
 * A vehicle's equipment lists (standard, optional, extras) with their texts.
 */
public interface IEquipmentViewModel {

    Equipment equipment();

    boolean hasDefaultLanguage();

    String textOfDefaultLanguage();

    boolean hasStandardEquipments();

    String textOfStandardTitle();

    boolean hasOptionalEquipments();

    String textOfOptionalTitle();

    boolean hasExtras();

    String textOfExtraTitle();

    String textOfEquipmentVaryOriginalTitle();

    String getEquipmentVaryOriginal();
}
