/*
 * Implemented by VehicleApiService. The three getters return Observables that signal an error on
 * an unsuccessful or empty response. qualiLogoClicked fires a tracking request and ignores a null
 * URL.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Vehicle calls of the legacy detail screens.
 */
public interface IVehicleApiService {
    /**
     * The language is passed in here, while getLeasing and getAlternatives use the
     * implementation's current language.
     */
    Observable<Map<String, SharingOption>> getSharingOptions(int vehicleId, String language);

    Observable<Leasing> getLeasing(int vehicleId);

    Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId);

    void qualiLogoClicked(String trackingUrl);
}
