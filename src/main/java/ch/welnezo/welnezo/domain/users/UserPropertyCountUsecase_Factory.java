/*
 * Supplies UserPropertyCountUsecase to Dagger from three providers: the user repository, the
 * vehicle favorite service and the user service. create stores the providers without calling them.
 * Each get() fetches one value from every provider and builds a new use case from them.
 */
package ch.welnezo.welnezo.domain.users;

import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPropertyCountUsecase_Factory implements Factory<UserPropertyCountUsecase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  public UserPropertyCountUsecase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<IUserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserPropertyCountUsecase get() {
    // Arguments go in constructor order: repository, favorite service, then user service. The
    // three types differ, so the compiler checks that order.
    return new UserPropertyCountUsecase(repositoryProvider.get(), favoriteServiceProvider.get(), userServiceProvider.get());
  }

  public static UserPropertyCountUsecase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<IUserService> userServiceProvider) {
    return new UserPropertyCountUsecase_Factory(repositoryProvider, favoriteServiceProvider, userServiceProvider);
  }
}
