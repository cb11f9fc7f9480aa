/*
 * Injects the vehicle email contact activity from its module's bindings, each created once per
 * component, with Retrofit, storage, user, localization and tracking services taken from
 * AutoScout24Component.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehicleemailcontact.controllers.VehicleEmailContactActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = VehicleEmailContactModule.class)
public interface VehicleEmailContactComponent {
    void inject(VehicleEmailContactActivity vehicleEmailContactActivity);
}
