/*
 * Holds one leasing offer. VehicleApi returns it under LeasingResponse.result, and LeasingService
 * caches non-null instances per vehicle id.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * Leasing offer of a vehicle.
 */
public class Leasing implements Serializable {
    public String text;
    public String url;
    public String trackingUrl;
    public int type;
    public double monthlyRate;
    public String disclaimer;
    public String calculatorName;
}
