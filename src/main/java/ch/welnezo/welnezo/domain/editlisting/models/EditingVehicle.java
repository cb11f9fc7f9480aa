/*
 * Mutable model of a listing under edit. It holds ids and numbers for registration, mileage,
 * price, colours, condition and warranty, along with the images, the yes/no properties and extras,
 * and equipment split into two checkable kinds.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import java.util.List;

/**
 * A listing as the seller edits it.
 */
public class EditingVehicle {
    public int id;
    /**
     * Raw status code; getStatus maps it through VehicleStatus.getByValue.
     */
    public int statusId;
    public Equipment equipment;
    public int providerVehicleId;
    public int vehicleTypeId;
    public String typeName;
    public int firstRegYear;
    public int firstRegMonth;
    public int km;
    public int price;
    public int bodyColorId;
    public Image images;
    public int conditionTypeId;
    public int interiorColorId;
    public int seats;
    public int priceNew;
    /** yyyy-MM-dd, null when not set. */
    public String lastInspection;
    /**
     * Matches WarrantyType.id, and WarrantyType.byId turns unknown values into NoWarranty;
     * warrantyMonths, warrantyMaxKm and warrantyDate complete the warranty.
     */
    public int warrantyTypeId;
    public int warrantyMonths;
    public int warrantyMaxKm;
    /** yyyy-MM-dd, null when not set. */
    public String warrantyDate;
    public String warrantyText;
    /** The yes/no facts of the vehicle (accident-free, MFK...) and its extras (detail page). */
    public List<Flag> properties;
    public List<Flag> extras;
    public String teaser;
    public String comments;

    public VehicleStatus getStatus() {
        return VehicleStatus.getByValue(statusId);
    }

    /**
     * Eurotax items carry an isStandard flag, while BitwiseEquipment items carry an int value.
     * Both kinds have a nullable groupId and are ticked through checked.
     */
    public static class Equipment {
        public List<Eurotax> eurotaxEquipment;
        public List<BitwiseEquipment> equipments;
    }

    /**
     * A labelled checkbox: checked holds the choice for the item with this id.
     */
    public static class Flag {
        public int id;
        public String text;
        public boolean checked;
    }

    public static class Eurotax {
        public int id;
        public Long groupId;
        public String text;
        public boolean isStandard;
        public boolean checked;
    }

    public static class BitwiseEquipment {
        public int id;
        public Long groupId;
        public int value;
        public String text;
        public boolean checked;
    }
}
