/*
 * Dagger factory that produces the listing service through MyListingModule. It holds providers for
 * the application service, the user service, the API service and the store. get resolves all four,
 * in that order, on every call and hands them to the module's providesService. create builds the
 * factory from the module and the providers, and the static providesService calls the module
 * directly.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingModule_ProvidesServiceFactory implements Factory<IMyListingService> {
  private final MyListingModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IMyListingApiService> apiServiceProvider;

  private final Provider<IMyListingStore> storeProvider;

  public MyListingModule_ProvidesServiceFactory(
      MyListingModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMyListingApiService> apiServiceProvider,
      Provider<IMyListingStore> storeProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IMyListingService get() {
    // Each get asks all four providers anew and the module constructs a new service each time. Two
    // gets therefore yield two listing services, each with its own filters, buses and load state.
    return providesService(module, applicationServiceProvider.get(), userServiceProvider.get(), apiServiceProvider.get(), storeProvider.get());
  }

  public static MyListingModule_ProvidesServiceFactory create(
      MyListingModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMyListingApiService> apiServiceProvider,
      Provider<IMyListingStore> storeProvider) {
    return new MyListingModule_ProvidesServiceFactory(module, applicationServiceProvider, userServiceProvider, apiServiceProvider, storeProvider);
  }

  public static IMyListingService providesService(
      MyListingModule instance,
      IApplicationService applicationService,
      IUserService userService,
      IMyListingApiService apiService,
      IMyListingStore store) {
    // A null from the module fails here with a NullPointerException naming the @Provides method.
    return Preconditions.checkNotNullFromProvides(instance.providesService(applicationService, userService, apiService, store));
  }
}
