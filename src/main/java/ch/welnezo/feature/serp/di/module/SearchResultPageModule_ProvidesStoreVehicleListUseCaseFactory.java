/*
 * Binds StoreVehicleListUseCase by passing the StoreVehicleListUseCaseImpl from implProvider to
 * the module's providesStoreVehicleListUseCase method. Creating the factory resolves nothing. Only
 * get() pulls the impl, so the dependencies of the use case are built at the moment the binding is
 * first requested. Because nothing is cached here, later requests resolve it afresh.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory implements Factory<StoreVehicleListUseCase> {
  private final SearchResultPageModule module;

  private final Provider<StoreVehicleListUseCaseImpl> implProvider;

  public SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory(SearchResultPageModule module, Provider<StoreVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StoreVehicleListUseCase get() {
    return providesStoreVehicleListUseCase(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory create(SearchResultPageModule module, Provider<StoreVehicleListUseCaseImpl> implProvider) {
    return new SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory(module, implProvider);
  }

  public static StoreVehicleListUseCase providesStoreVehicleListUseCase(SearchResultPageModule instance, StoreVehicleListUseCaseImpl impl) {
    // checkNotNullFromProvides makes a null result fail immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreVehicleListUseCase(impl));
  }
}
