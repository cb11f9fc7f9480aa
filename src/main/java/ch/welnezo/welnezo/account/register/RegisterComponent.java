/*
 * Declares the registration component: it takes shared services from AutoScout24Component, adds
 * RegisterModule's bindings, and its @ActivityScope ties that module's scoped bindings to one
 * component instance.
 */
package ch.welnezo.welnezo.account.register;

import ch.welnezo.welnezo.account.register.controllers.RegisterActivity;
import ch.welnezo.welnezo.account.register.controllers.RegisterFragment;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AutoScout24Component.class,
        modules = {RegisterModule.class})
public interface RegisterComponent {
    void inject(RegisterActivity registerActivity);

    void inject(RegisterFragment fragment);
}
