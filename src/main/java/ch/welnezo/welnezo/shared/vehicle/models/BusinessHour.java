package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

/**
 * Opening hours of a seller.
 */
public class BusinessHour implements Serializable {
    public String type;
    public String message;
    public List<Day> days;
}
