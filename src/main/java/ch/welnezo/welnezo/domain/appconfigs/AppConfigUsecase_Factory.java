/*
 * Dagger factory for AppConfigUsecase. get draws an AppConfigRepository from the provider on every
 * call and passes it to newInstance, so each get returns a new use case.
 */
package ch.welnezo.welnezo.domain.appconfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigUsecase_Factory implements Factory<AppConfigUsecase> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public AppConfigUsecase_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppConfigUsecase_Factory create(Provider<AppConfigRepository> repositoryProvider) {
    return new AppConfigUsecase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case without a provider when the repository is already at hand.
   */
  public static AppConfigUsecase newInstance(AppConfigRepository repository) {
    return new AppConfigUsecase(repository);
  }
}
