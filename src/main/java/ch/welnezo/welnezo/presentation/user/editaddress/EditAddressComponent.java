/*
 * Activity-scoped Dagger component that builds the edit-address graph from its parent component's
 * bindings plus EditAddressModule, then fills an EditAddressActivity through inject.
 */
package ch.welnezo.welnezo.presentation.user.editaddress;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = EditAddressModule.class)
public interface EditAddressComponent {
    void inject(EditAddressActivity activity);
}
