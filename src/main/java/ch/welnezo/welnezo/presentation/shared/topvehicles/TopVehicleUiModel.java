/*
 * Card data for one top vehicle: its display fields, its position in the strip and the source
 * vehicle.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;

/**
 * A top vehicle card.
 */
public class TopVehicleUiModel {
    public int id;
    public int index;
    public String logoUrl;
    public String thumbnail;
    public String priceText;
    public TopVehicle model;
}
