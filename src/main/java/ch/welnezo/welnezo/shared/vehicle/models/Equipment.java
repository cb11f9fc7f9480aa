/*
 * Serializable equipment data: a flat list, standard and optional groups with a fallback flag, and
 * extras. No field is initialized here, so any of them may be null.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

/**
 * Equipment of a vehicle.
 */
public class Equipment implements Serializable {
    public List<String> equipments;
    public EquipmentsNotGrouped equipmentsNotGrouped;
    public List<String> extras;

    public static class EquipmentsNotGrouped implements Serializable {
        public List<EquipmentItem> standard;
        public List<EquipmentItem> optional;
        public boolean isFallback;
    }
}
