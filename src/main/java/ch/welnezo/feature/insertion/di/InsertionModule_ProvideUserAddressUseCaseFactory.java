/*
 * Assembles a UserAddressUseCase from a UserAddressRepository, an IUserService and a
 * LocalizationUseCase by calling the module's provideUserAddressUseCase method. The repository is
 * the type that provideUserAddressRepository yields. get() resolves the three providers in the
 * order repository, user service, localization and passes the values to the static provide method,
 * which refuses a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserAddressUseCaseFactory implements Factory<UserAddressUseCase> {
  private final InsertionModule module;

  /**
   * Each provider field below is read once per get() call, and its value is passed straight to the
   * module without being stored.
   */
  private final Provider<UserAddressRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public InsertionModule_ProvideUserAddressUseCaseFactory(InsertionModule module,
      Provider<UserAddressRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public UserAddressUseCase get() {
    // The providers are called left to right, so a failure in the repository provider stops the
    // user service and localization providers from being asked at all.
    return provideUserAddressUseCase(module, repositoryProvider.get(), userServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static InsertionModule_ProvideUserAddressUseCaseFactory create(InsertionModule module,
      Provider<UserAddressRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    // Takes the providers in the same order as the constructor and the module method: repository,
    // user service, localization.
    return new InsertionModule_ProvideUserAddressUseCaseFactory(module, repositoryProvider, userServiceProvider, localizationUseCaseProvider);
  }

  public static UserAddressUseCase provideUserAddressUseCase(InsertionModule instance,
      UserAddressRepository repository, IUserService userService,
      LocalizationUseCase localizationUseCase) {
    // checkNotNullFromProvides turns a null use case from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressUseCase(repository, userService, localizationUseCase));
  }
}
