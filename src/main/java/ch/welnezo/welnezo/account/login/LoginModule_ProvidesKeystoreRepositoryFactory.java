/*
 * Dagger factory that supplies a FingerprintAuthorizationProvider by passing the Application from
 * its provider to LoginModule.providesKeystoreRepository; get, create and the static proxy all end
 * in that one module call.
 */
package ch.welnezo.welnezo.account.login;

import android.app.Application;

import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesKeystoreRepositoryFactory implements Factory<FingerprintAuthorizationProvider> {

    private final LoginModule module;
    private final Provider<Application> applicationProvider;

    public LoginModule_ProvidesKeystoreRepositoryFactory(LoginModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Asks the Application provider on every call; whether the result is shared depends on the
     * module, not on this factory.
     */
    @Override
    public FingerprintAuthorizationProvider get() {
        return proxyProvidesKeystoreRepository(module, applicationProvider.get());
    }

    public static LoginModule_ProvidesKeystoreRepositoryFactory create(LoginModule module,
            Provider<Application> applicationProvider) {
        return new LoginModule_ProvidesKeystoreRepositoryFactory(module, applicationProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module method returns null.
     */
    public static FingerprintAuthorizationProvider proxyProvidesKeystoreRepository(LoginModule instance,
            Application application) {
        return Preconditions.checkNotNull(instance.providesKeystoreRepository(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
