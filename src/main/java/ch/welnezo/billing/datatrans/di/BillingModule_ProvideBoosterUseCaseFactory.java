/*
 * Makes a BoosterUseCase by fetching a BoosterRepository from the provider and passing it to
 * BillingModule.provideBoosterUseCase. When the providers are wired to the other billing
 * factories, one request resolves, in order, the repository, the remote data source, the
 * BoosterApi and Retrofit.
 */
package ch.welnezo.billing.datatrans.di;

import ch.welnezo.billing.datatrans.domain.repository.BoosterRepository;
import ch.welnezo.billing.datatrans.domain.usecase.BoosterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBoosterUseCaseFactory implements Factory<BoosterUseCase> {
  private final BillingModule module;

  private final Provider<BoosterRepository> boosterRepositoryProvider;

  public BillingModule_ProvideBoosterUseCaseFactory(BillingModule module,
      Provider<BoosterRepository> boosterRepositoryProvider) {
    this.module = module;
    this.boosterRepositoryProvider = boosterRepositoryProvider;
  }

  @Override
  public BoosterUseCase get() {
    return provideBoosterUseCase(module, boosterRepositoryProvider.get());
  }

  public static BillingModule_ProvideBoosterUseCaseFactory create(BillingModule module,
      Provider<BoosterRepository> boosterRepositoryProvider) {
    return new BillingModule_ProvideBoosterUseCaseFactory(module, boosterRepositoryProvider);
  }

  public static BoosterUseCase provideBoosterUseCase(BillingModule instance,
      BoosterRepository boosterRepository) {
    // A null from the module is rejected here with a NullPointerException, so get() never hands
    // out a null use case.
    return Preconditions.checkNotNull(instance.provideBoosterUseCase(boosterRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
