/*
 * Dagger-style factory that produces UserAddressUsecase from a user repository and a localization
 * service. Each get() call pulls both dependencies from their providers and builds a new use case,
 * caching nothing itself. create() wraps two providers into a factory for the dependency graph.
 * newUserAddressUsecase() constructs directly from instances the caller already holds, without
 * going through the providers.
 */
package ch.welnezo.welnezo.domain.users;

import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressUsecase_Factory implements Factory<UserAddressUsecase> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  public UserAddressUsecase_Factory(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
  }

  @Override
  public UserAddressUsecase get() {
    return new UserAddressUsecase(mUserRepositoryProvider.get(), mLocalizationServiceProvider.get());
  }

  public static UserAddressUsecase_Factory create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    return new UserAddressUsecase_Factory(mUserRepositoryProvider, mLocalizationServiceProvider);
  }

  public static UserAddressUsecase newUserAddressUsecase(UserRepository mUserRepository,
      ILocalizationService mLocalizationService) {
    return new UserAddressUsecase(mUserRepository, mLocalizationService);
  }
}
