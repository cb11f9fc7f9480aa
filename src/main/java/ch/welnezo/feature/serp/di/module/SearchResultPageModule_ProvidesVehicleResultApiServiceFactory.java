/*
 * Builds the VehicleResultRemoteDataSource binding from three inputs: a Retrofit, a
 * LocalizationUseCase and a FirebaseConfig. get() resolves each input from its own provider and
 * passes all three to the module's providesVehicleResultApiService method, whose result must be
 * non-null. It has the most inputs of any factory in this document. None of them is touched at
 * construction, so the network, localization and config bindings are created only when the data
 * source is first requested.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource;
import ch.welnezo.shared.firebase.FirebaseConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchResultPageModule_ProvidesVehicleResultApiServiceFactory implements Factory<VehicleResultRemoteDataSource> {
  private final SearchResultPageModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  /**
   * The constructor does no checks on its arguments. A null provider would only fail later, when
   * get() calls it.
   */
  public SearchResultPageModule_ProvidesVehicleResultApiServiceFactory(SearchResultPageModule module, Provider<Retrofit> retrofitProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<FirebaseConfig> firebaseConfigProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public VehicleResultRemoteDataSource get() {
    // Arguments are evaluated left to right, so Retrofit is resolved first, then localization,
    // then config. An exception in an earlier lookup skips the later ones.
    return providesVehicleResultApiService(module, retrofitProvider.get(), localizationUseCaseProvider.get(), firebaseConfigProvider.get());
  }

  public static SearchResultPageModule_ProvidesVehicleResultApiServiceFactory create(SearchResultPageModule module, Provider<Retrofit> retrofitProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<FirebaseConfig> firebaseConfigProvider) {
    return new SearchResultPageModule_ProvidesVehicleResultApiServiceFactory(module, retrofitProvider, localizationUseCaseProvider, firebaseConfigProvider);
  }

  public static VehicleResultRemoteDataSource providesVehicleResultApiService(SearchResultPageModule instance, Retrofit retrofit, LocalizationUseCase localizationUseCase, FirebaseConfig firebaseConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleResultApiService(retrofit, localizationUseCase, firebaseConfig));
  }
}
