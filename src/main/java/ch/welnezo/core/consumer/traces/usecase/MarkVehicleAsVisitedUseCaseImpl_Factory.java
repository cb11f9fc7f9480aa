package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;
import ch.welnezo.welnezo.shared.services.IApplicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkVehicleAsVisitedUseCaseImpl_Factory implements Factory<MarkVehicleAsVisitedUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  public MarkVehicleAsVisitedUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public MarkVehicleAsVisitedUseCaseImpl get() {
    // The repository comes first and the application service second, matching the constructor's
    // parameter order.
    return newInstance(tracesRepositoryProvider.get(), applicationServiceProvider.get());
  }

  public static MarkVehicleAsVisitedUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    return new MarkVehicleAsVisitedUseCaseImpl_Factory(tracesRepositoryProvider, applicationServiceProvider);
  }

  public static MarkVehicleAsVisitedUseCaseImpl newInstance(TracesRepository tracesRepository, IApplicationService applicationService) {
    return new MarkVehicleAsVisitedUseCaseImpl(tracesRepository, applicationService);
  }
}
