/*
 * Supplies a DealerRatingRepository from the module, which receives both a Retrofit instance and
 * an IDataStoreService. get() resolves the Retrofit instance before the data store service, then
 * delegates to the static method. The module's return value is checked for null before it leaves
 * the factory. Its type matches the repository that the dealer rating service factory in this
 * package takes as input.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AutoScout24Module_ProvidesDealerRatingRepositoryFactory implements Factory<DealerRatingRepository> {
  private final AutoScout24Module module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesDealerRatingRepositoryFactory(AutoScout24Module module,
      Provider<Retrofit> retrofitProvider, Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public DealerRatingRepository get() {
    return providesDealerRatingRepository(module, retrofitProvider.get(), storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerRatingRepositoryFactory create(
      AutoScout24Module module, Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesDealerRatingRepositoryFactory(module, retrofitProvider, storeServiceProvider);
  }

  public static DealerRatingRepository providesDealerRatingRepository(AutoScout24Module instance,
      Retrofit retrofit, IDataStoreService storeService) {
    // The argument order follows the module method: Retrofit first, then the store service.
    return Preconditions.checkNotNullFromProvides(instance.providesDealerRatingRepository(retrofit, storeService));
  }
}
