package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * A phone number of a seller.
 */
public class PhoneNumber implements Serializable {
    public String number;
    public String description;
    public int phoneType;
}
