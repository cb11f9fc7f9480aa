package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase;
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmationUseCase by resolving a ConfirmationRepository and passing it to
 * InsertionModule.provideConfirmationUseCase. The full chain is Retrofit to data source to
 * repository to this use case. The use case in turn feeds ConfirmationPageViewModel.
 */
public final class InsertionModule_ProvideConfirmationUseCaseFactory implements Factory<ConfirmationUseCase> {
  private final InsertionModule module;

  private final Provider<ConfirmationRepository> repositoryProvider;

  public InsertionModule_ProvideConfirmationUseCaseFactory(InsertionModule module,
                                                           Provider<ConfirmationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository provider is asked again on every call, and the module builds the use case anew
   * each time.
   */
  @Override
  public ConfirmationUseCase get() {
    return provideConfirmationUseCase(module, repositoryProvider.get());
  }

  /**
   * Only stores its arguments, so a provider that fails is noticed at the first get, not here.
   */
  public static InsertionModule_ProvideConfirmationUseCaseFactory create(InsertionModule module,
      Provider<ConfirmationRepository> repositoryProvider) {
    return new InsertionModule_ProvideConfirmationUseCaseFactory(module, repositoryProvider);
  }

  public static ConfirmationUseCase provideConfirmationUseCase(InsertionModule instance,
      ConfirmationRepository repository) {
    // A null from the module fails fast here with NullPointerException, not later inside the view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationUseCase(repository));
  }
}
