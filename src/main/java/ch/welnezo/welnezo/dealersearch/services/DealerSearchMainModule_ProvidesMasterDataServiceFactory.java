/*
 * Supplies IDealerMasterDataService by resolving an Application, a Retrofit and an
 * IDataStoreService and passing them to DealerSearchMainModule.providesMasterDataService. The
 * factory holds only the module and the three providers and caches no result of its own.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerSearchMainModule_ProvidesMasterDataServiceFactory implements Factory<IDealerMasterDataService> {
  private final DealerSearchMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  public DealerSearchMainModule_ProvidesMasterDataServiceFactory(DealerSearchMainModule module,
      Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IDealerMasterDataService get() {
    // All three providers are resolved on every call, in the order application, retrofit, store.
    // An exception from any of them stops the call before the module method runs.
    return providesMasterDataService(module, applicationProvider.get(), retrofitProvider.get(), storeServiceProvider.get());
  }

  public static DealerSearchMainModule_ProvidesMasterDataServiceFactory create(
      DealerSearchMainModule module, Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<IDataStoreService> storeServiceProvider) {
    return new DealerSearchMainModule_ProvidesMasterDataServiceFactory(module, applicationProvider, retrofitProvider, storeServiceProvider);
  }

  /**
   * The Application arrives in the parameter named activity and is passed on unchanged as the
   * module's first argument. A null result from the module is rejected with a
   * NullPointerException.
   */
  public static IDealerMasterDataService providesMasterDataService(DealerSearchMainModule instance,
      Application activity, Retrofit retrofit, IDataStoreService dataStoreService) {
    return Preconditions.checkNotNullFromProvides(instance.providesMasterDataService(activity, retrofit, dataStoreService));
  }
}
