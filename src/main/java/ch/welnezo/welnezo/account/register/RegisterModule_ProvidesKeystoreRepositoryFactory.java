/*
 * Dagger factory for the registration flow that builds a FingerprintAuthorizationProvider by
 * handing the Application to RegisterModule.providesKeystoreRepository; it mirrors the login
 * factory but binds to RegisterModule.
 */
package ch.welnezo.welnezo.account.register;

import android.app.Application;

import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidesKeystoreRepositoryFactory implements Factory<FingerprintAuthorizationProvider> {

    private final RegisterModule module;
    private final Provider<Application> applicationProvider;

    public RegisterModule_ProvidesKeystoreRepositoryFactory(RegisterModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call pulls an Application from its provider and repeats the module call, so this
     * factory caches nothing itself.
     */
    @Override
    public FingerprintAuthorizationProvider get() {
        return proxyProvidesKeystoreRepository(module, applicationProvider.get());
    }

    public static RegisterModule_ProvidesKeystoreRepositoryFactory create(RegisterModule module,
            Provider<Application> applicationProvider) {
        return new RegisterModule_ProvidesKeystoreRepositoryFactory(module, applicationProvider);
    }

    /**
     * A null result from the module is rejected with a NullPointerException carrying the given
     * message.
     */
    public static FingerprintAuthorizationProvider proxyProvidesKeystoreRepository(RegisterModule instance,
            Application application) {
        return Preconditions.checkNotNull(instance.providesKeystoreRepository(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
