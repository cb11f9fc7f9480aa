/*
 * Dagger module that wires the user layer. It builds the API service from Retrofit and the
 * application and localization services, the user store and tag store from the data store service,
 * and the user service from those plus the authentication use case. The repository takes
 * IUserService, so that service is resolved before the repository is built. All five providers
 * carry the same scope annotation, so the component keeps one instance of each per scope.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.data.users.UserRepositoryImpl;
import ch.welnezo.welnezo.data.users.local.UserLocalDataSourceImpl;
import ch.welnezo.welnezo.data.users.remote.UserRemoteDataSourceImpl;
import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.core.authentication.AuthenticationUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class UserModule {

    @AutoScout24LegacyScope
    @Provides
    protected IUserApiService providesUserApiService(final Retrofit retrofit,
                                                     final IApplicationService applicationService, final ILocalizationService localizationService) {
        return new UserApiService(retrofit, applicationService, localizationService);
    }

    @Provides
    @AutoScout24LegacyScope
    UserRepository providesUserRepository(final Retrofit retrofit, final IUserService userService,
                                          final IDataStoreService storeService) {

        // The local data source is built from the store service and the remote one from Retrofit.
        // Both are created fresh on each call, and the scope limits those calls to once per
        // component.
        final UserLocalDataSourceImpl userLocalDataSource = new UserLocalDataSourceImpl(storeService);
        final UserRemoteDataSourceImpl userRemoteDataSource = new UserRemoteDataSourceImpl(retrofit);

        return new UserRepositoryImpl(userLocalDataSource, userRemoteDataSource, userService);
    }

    @AutoScout24LegacyScope
    @Provides
    protected IUserStore providesUserStore(final IDataStoreService dataStoreService) {
        return new UserStore(dataStoreService);
    }

    @AutoScout24LegacyScope
    @Provides
    protected IUserTagStore providesEmailTokenStore(final IDataStoreService dataStoreService) {
        return new UserTagStore(dataStoreService);
    }

    /**
     * The emailTokenStore parameter is the IUserTagStore supplied by providesEmailTokenStore.
     */
    @AutoScout24LegacyScope
    @Provides
    protected IUserService providesUserService(final IUserApiService userApiService, final IUserStore userStore,
                                               final IUserTagStore emailTokenStore, final AuthenticationUseCase authenticationUsecase) {
        return new UserService(userApiService, userStore, emailTokenStore, authenticationUsecase);
    }

}
