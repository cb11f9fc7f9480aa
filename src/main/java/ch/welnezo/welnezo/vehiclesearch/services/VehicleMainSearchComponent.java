/*
 * Application-scoped Dagger component that builds on the app component's bindings plus
 * VehicleMainSearchModule. It exposes the search configuration service and the last-search
 * repository to dependent components such as VehicleSearchComponent.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ApplicationScope
@Component(
        dependencies = AutoScout24Component.class,
        modules = {VehicleMainSearchModule.class})
public interface VehicleMainSearchComponent extends AutoScout24Component {
    ISearchConfigurationService searchConfigurationService();

    LastSearchRepository lastSearchRepository();
}
