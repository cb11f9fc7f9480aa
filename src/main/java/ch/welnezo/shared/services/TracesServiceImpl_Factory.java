/*
 * Creates TracesServiceImpl for the injection graph from a remote-config provider and a provider
 * of the use case that filters visited vehicles. get asks both providers every time, so each call
 * yields a new service. create wraps the providers, and newInstance takes the two dependencies
 * directly.
 */
package ch.welnezo.shared.services;

import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracesServiceImpl_Factory implements Factory<TracesServiceImpl> {
  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  public TracesServiceImpl_Factory(Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.filterVisitedVehiclesUseCaseProvider = filterVisitedVehiclesUseCaseProvider;
  }

  @Override
  public TracesServiceImpl get() {
    // The arguments follow the constructor order: remote config first, then the filter use case.
    return newInstance(firebaseConfigProvider.get(), filterVisitedVehiclesUseCaseProvider.get());
  }

  public static TracesServiceImpl_Factory create(Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider) {
    return new TracesServiceImpl_Factory(firebaseConfigProvider, filterVisitedVehiclesUseCaseProvider);
  }

  public static TracesServiceImpl newInstance(FirebaseConfig firebaseConfig,
      FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase) {
    return new TracesServiceImpl(firebaseConfig, filterVisitedVehiclesUseCase);
  }
}
