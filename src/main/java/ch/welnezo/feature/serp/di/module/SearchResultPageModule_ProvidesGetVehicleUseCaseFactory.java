/*
 * Supplies GetVehicleUseCase by passing the GetVehicleUseCaseImpl from implProvider to the
 * module's providesGetVehicleUseCase method. Construction only records its two arguments, so the
 * provider can be wired before anything it points to is built. Each get() call runs the whole
 * chain again.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGetVehicleUseCaseFactory implements Factory<GetVehicleUseCase> {
  private final SearchResultPageModule module;

  private final Provider<GetVehicleUseCaseImpl> implProvider;

  public SearchResultPageModule_ProvidesGetVehicleUseCaseFactory(SearchResultPageModule module, Provider<GetVehicleUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVehicleUseCase get() {
    return providesGetVehicleUseCase(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesGetVehicleUseCaseFactory create(SearchResultPageModule module, Provider<GetVehicleUseCaseImpl> implProvider) {
    return new SearchResultPageModule_ProvidesGetVehicleUseCaseFactory(module, implProvider);
  }

  public static GetVehicleUseCase providesGetVehicleUseCase(SearchResultPageModule instance, GetVehicleUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesGetVehicleUseCase(impl));
  }
}
