package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

/**
 * A labelled group of equipment entries.
 */
public class EquipmentItem implements Serializable {
    public String label;
    public List<String> items;
}
