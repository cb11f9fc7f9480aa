/*
 * Activity-scoped injector for CheckOutPageActivity, using CheckOutModule together with the
 * bindings the application-wide component exposes.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.presentation.insertion.checkout.CheckOutPageActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AutoScout24Component.class}, modules = {CheckOutModule.class})
public interface CheckOutComponent {
    void inject(CheckOutPageActivity checkOutPageActivity);
}
