package ch.welnezo.welnezo.domain.editlisting.models;

/**
 * The warranty of a listing; id is the value the backend stores (EditingVehicle.warrantyTypeId).
 */
public enum WarrantyType {
    NoWarranty(0), FromDate(1), FirstImmat(2), PickUp(3);

    public final int id;

    WarrantyType(int id) {
        this.id = id;
    }

    public static WarrantyType byId(int id) {
        for (WarrantyType type : values()) {
            if (type.id == id) return type;
        }
        return NoWarranty;
    }
}
