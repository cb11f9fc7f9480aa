/*
 * Serializable holder of one financing offer, with public fields and no logic.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.models;

import java.io.Serializable;

/**
 * Financing offer of a vehicle.
 */
public class Financial implements Serializable {
    public String text;
    public String url;
    public String trackingUrl;
    public FinancialType type;
    public double monthlyRate;
}
