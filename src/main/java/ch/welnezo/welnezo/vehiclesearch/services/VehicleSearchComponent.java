/*
 * Activity-scoped Dagger component that injects the search fragments and the fuel selection
 * wrapper. It draws its dependencies from VehicleSearchModule and from what
 * VehicleMainSearchComponent exposes, and each inject method fills the members of one given type.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = VehicleMainSearchComponent.class,
        modules = {VehicleSearchModule.class})
public interface VehicleSearchComponent {
    void inject(VehicleSearchFragment fragment);

    void inject(VehicleLastSearchFragment fragment);

    void inject(VehicleNewSearchFragment fragment);

    void inject(FuelSelectionWrapper fuelSelectionWrapper);
}
