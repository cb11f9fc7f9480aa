/*
 * Exposes GetVehicleResultUseCase for injection by taking a GetVehicleResultUseCaseImpl from
 * implProvider and passing it through the module's providesGetVehicleResultUseCase method. The
 * constructor only stores the module and the provider. Nothing is resolved until get() runs. A
 * component can use the static create method to build the factory, or call
 * providesGetVehicleResultUseCase directly with an impl it already holds.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory implements Factory<GetVehicleResultUseCase> {
  private final SearchResultPageModule module;

  private final Provider<GetVehicleResultUseCaseImpl> implProvider;

  public SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory(SearchResultPageModule module, Provider<GetVehicleResultUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVehicleResultUseCase get() {
    // The impl is requested on every call rather than once at construction, so this class keeps no
    // cached result of its own.
    return providesGetVehicleResultUseCase(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory create(SearchResultPageModule module, Provider<GetVehicleResultUseCaseImpl> implProvider) {
    return new SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory(module, implProvider);
  }

  public static GetVehicleResultUseCase providesGetVehicleResultUseCase(SearchResultPageModule instance, GetVehicleResultUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetVehicleResultUseCase(impl));
  }
}
