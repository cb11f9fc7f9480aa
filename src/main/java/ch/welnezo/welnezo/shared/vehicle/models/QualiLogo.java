/*
 * Holds a quality label's title, image, target and tracking URLs as plain public strings with no
 * checks.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * Quality label of a vehicle.
 */
public class QualiLogo implements Serializable {
    public String title;
    public String imageUrl;
    public String targetUrl;
    public String trackingUrl;
}
