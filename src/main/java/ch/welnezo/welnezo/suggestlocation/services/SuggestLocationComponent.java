/*
 * Injects SuggestLocationActivity from the picker module's bindings, each created once per
 * component; Retrofit, the data store, localization, Application and analytics come from
 * AutoScout24Component.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {SuggestLocationModule.class}, dependencies = AutoScout24Component.class)
public interface SuggestLocationComponent {
    void inject(SuggestLocationActivity activity);
}
