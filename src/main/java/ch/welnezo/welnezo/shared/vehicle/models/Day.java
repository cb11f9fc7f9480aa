package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * Opening hours of one day.
 */
public class Day implements Serializable {
    public String title;
    public String morning;
    public String afternoon;
}
