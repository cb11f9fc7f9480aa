/*
 * Declares the activity-scoped component for the gallery activity. It combines the gallery module,
 * which needs a vehicle id, with the top vehicle module and the dependency component that supply
 * the remaining inputs.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.shared.topvehicles.gallery.TopVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = {TopVehicleGalleryModule.class, TopVehicleModule.class})
public interface TopVehicleGalleryComponent {
    void inject(TopVehicleGalleryActivity activity);
}
