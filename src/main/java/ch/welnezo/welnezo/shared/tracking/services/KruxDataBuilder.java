package ch.welnezo.welnezo.shared.tracking.services;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the page attributes of a Krux page view, keyed by the string resource of the
 * attribute's name.
 */
public class KruxDataBuilder {

    private final Map<Integer, String> attributes = new HashMap<>();

    public KruxDataBuilder setAttribute(int nameId, String value) {
        attributes.put(nameId, value);
        return this;
    }

    /** The make, model, condition and fuel type of the vehicle. */
    public KruxDataBuilder setAttributesFrom(Vehicle vehicle) {
        return setAttribute(R.string.krux_attr_makeName, vehicle.make)
                .setAttribute(R.string.krux_attr_modelName, vehicle.model)
                .setAttribute(R.string.krux_attr_condition, vehicle.conditionType)
                .setAttribute(R.string.krux_attr_fuelType, vehicle.fuelType);
    }

    public Map<Integer, String> create() {
        return new HashMap<>(attributes);
    }
}
