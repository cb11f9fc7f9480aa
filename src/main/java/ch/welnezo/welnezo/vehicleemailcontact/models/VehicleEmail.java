package ch.welnezo.welnezo.vehicleemailcontact.models;

/**
 * Body of a contact request to the seller of a vehicle.
 */
public class VehicleEmail {
    public int vehicleId;
    public String name;
    public String email;
    public String phone;
    public String message;
}
