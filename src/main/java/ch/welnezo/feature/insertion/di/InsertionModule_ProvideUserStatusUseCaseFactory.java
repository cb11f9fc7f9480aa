/*
 * Supplies a UserStatusUseCase to Dagger by passing the repository from the injected provider to
 * InsertionModule.provideUserStatusUseCase. Each get() call resolves the repository again and
 * invokes the module method again, and this factory keeps no instance between calls.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserStatusUseCaseFactory implements Factory<UserStatusUseCase> {
  private final InsertionModule module;

  private final Provider<UserStatusRepository> repositoryProvider;

  public InsertionModule_ProvideUserStatusUseCaseFactory(InsertionModule module,
      Provider<UserStatusRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserStatusUseCase get() {
    return provideUserStatusUseCase(module, repositoryProvider.get());
  }

  public static InsertionModule_ProvideUserStatusUseCaseFactory create(InsertionModule module,
      Provider<UserStatusRepository> repositoryProvider) {
    return new InsertionModule_ProvideUserStatusUseCaseFactory(module, repositoryProvider);
  }

  /**
   * This static path works without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static UserStatusUseCase provideUserStatusUseCase(InsertionModule instance,
      UserStatusRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatusUseCase(repository));
  }
}
