/*
 * Builds VehicleResultRemoteDataSourceImpl instances for Dagger from three providers: the API, the
 * localization use case and the Firebase config. get() pulls one value from each provider at the
 * moment of the call and hands them to newInstance, so each call yields a new data source. create
 * wraps the providers, and newInstance lets a caller that already holds the three values skip the
 * providers.
 */
package ch.welnezo.feature.serp.data.remote;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleResultRemoteDataSourceImpl_Factory implements Factory<VehicleResultRemoteDataSourceImpl> {
  private final Provider<VehicleResultApi> vehicleResultApiProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public VehicleResultRemoteDataSourceImpl_Factory(
      Provider<VehicleResultApi> vehicleResultApiProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.vehicleResultApiProvider = vehicleResultApiProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public VehicleResultRemoteDataSourceImpl get() {
    // The providers are read in constructor-argument order. Whether each get() returns a shared or
    // a fresh dependency is decided by how that provider is scoped, not by this factory.
    return newInstance(vehicleResultApiProvider.get(), localizationUseCaseProvider.get(), firebaseConfigProvider.get());
  }

  public static VehicleResultRemoteDataSourceImpl_Factory create(
      Provider<VehicleResultApi> vehicleResultApiProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new VehicleResultRemoteDataSourceImpl_Factory(vehicleResultApiProvider, localizationUseCaseProvider, firebaseConfigProvider);
  }

  public static VehicleResultRemoteDataSourceImpl newInstance(VehicleResultApi vehicleResultApi,
      LocalizationUseCase localizationUseCase, FirebaseConfig firebaseConfig) {
    return new VehicleResultRemoteDataSourceImpl(vehicleResultApi, localizationUseCase, firebaseConfig);
  }
}
