/*
 * Declares the activity-scoped graph for the fingerprint screen, built from FingerprintModule plus
 * the objects exposed by a parent component, with the fingerprint activity as its only injection
 * target.
 */
package ch.welnezo.welnezo.account.fingerprint;

import ch.welnezo.welnezo.account.fingerprint.controllers.FingerprintActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AutoScout24Component.class},
        modules = FingerprintModule.class)
public interface FingerprintComponent {

    void inject(FingerprintActivity fingerprintActivity);
}
