/*
 * Declares the activity-scoped component that injects the top vehicle detail activity from the
 * detail module and from the component it depends on.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = TopVehicleDetailModule.class)
public interface TopVehicleDetailComponent {
    void inject(TopVehicleDetailActivity activity);
}
