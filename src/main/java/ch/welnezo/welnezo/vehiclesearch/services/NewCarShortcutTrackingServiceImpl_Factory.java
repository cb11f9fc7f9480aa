/*
 * Builds NewCarShortcutTrackingServiceImpl for Dagger. Each get call asks the four providers for
 * their current instances and passes them to the constructor in a fixed order. The static create
 * method wraps the providers in a new factory. newInstance constructs the service directly from
 * ready dependencies, so get and outside callers share one construction path.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCarShortcutTrackingServiceImpl_Factory implements Factory<NewCarShortcutTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;
  public NewCarShortcutTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider, Provider<ISearchConfigurationService> searchConfigurationServiceProvider, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public NewCarShortcutTrackingServiceImpl get() {
    // Each provider's get is called on every invocation, so whether dependencies are shared or
    // fresh depends on each provider's scope. This factory caches nothing itself.
    return newInstance(gtmServiceProvider.get(), searchConfigurationServiceProvider.get(), masterDataUseCaseProvider.get(), schedulersProviderProvider.get());
  }

  public static NewCarShortcutTrackingServiceImpl_Factory create(Provider<IGtmService> gtmServiceProvider, Provider<ISearchConfigurationService> searchConfigurationServiceProvider, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new NewCarShortcutTrackingServiceImpl_Factory(gtmServiceProvider, searchConfigurationServiceProvider, masterDataUseCaseProvider, schedulersProviderProvider);
  }

  /**
   * The argument order must match the service constructor: gtm service, search configuration
   * service, master data use case, then schedulers provider.
   */
  public static NewCarShortcutTrackingServiceImpl newInstance(IGtmService gtmService, ISearchConfigurationService searchConfigurationService, MasterDataUsecase masterDataUseCase, SchedulersProvider schedulersProvider) {
    return new NewCarShortcutTrackingServiceImpl(gtmService, searchConfigurationService, masterDataUseCase, schedulersProvider);
  }
}
