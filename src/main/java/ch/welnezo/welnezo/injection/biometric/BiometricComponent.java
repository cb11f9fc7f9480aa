/*
 * Activity-scoped injector for BiometricActivity. BiometricModule provides its view model and
 * biometric repository, and the application-wide component supplies the rest.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = BiometricModule.class)
public interface BiometricComponent {
    void inject(BiometricActivity activity);
}
