package ch.welnezo.welnezo.domain.editlisting.models;

import ch.welnezo.welnezo.mylistings.models.VehicleStatus;

import java.util.List;

/**
 * A listing as the seller edits it.
 */
public class EditingVehicle {
    public int id;
    public int statusId;
    public Equipment equipment;
    public int providerVehicleId;

    public VehicleStatus getStatus() {
        return VehicleStatus.getByValue(statusId);
    }

    public static class Equipment {
        public List<Eurotax> eurotaxEquipment;
        public List<BitwiseEquipment> equipments;
    }

    public static class Eurotax {
        public int id;
        public String groupId;
        public String text;
        public boolean isStandard;
        public boolean checked;
    }

    public static class BitwiseEquipment {
        public int value;
        public String text;
        public boolean checked;
    }
}
