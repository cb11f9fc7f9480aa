package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * Insurance offer of a vehicle.
 */
public class Insurance implements Serializable {
    public String text;
    public String url;
    public String trackingUrl;
}
