/*
 * Dagger factory that builds the leasing request view model from four providers: repository,
 * transformer, validator and user service. get asks each provider for an instance at that moment,
 * in constructor order, and passes the results to newInstance. Whether two view models share an
 * instance therefore depends only on how each dependency is bound.
 */
package ch.welnezo.feature.leasing.ui.request;

import ch.welnezo.feature.leasing.data.LeasingRepository;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformer;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeasingRequestViewModelImpl_Factory implements Factory<LeasingRequestViewModelImpl> {
  private final Provider<LeasingRepository> leasingRepositoryProvider;

  private final Provider<LeasingRequestTransformer> transformerProvider;

  private final Provider<LeasingRequestValidator> validatorProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Keeps providers rather than instances, so nothing is resolved until get is called.
   */
  public LeasingRequestViewModelImpl_Factory(Provider<LeasingRepository> leasingRepositoryProvider, Provider<LeasingRequestTransformer> transformerProvider, Provider<LeasingRequestValidator> validatorProvider, Provider<IUserService> userServiceProvider) {
    this.leasingRepositoryProvider = leasingRepositoryProvider;
    this.transformerProvider = transformerProvider;
    this.validatorProvider = validatorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LeasingRequestViewModelImpl get() {
    return newInstance(leasingRepositoryProvider.get(), transformerProvider.get(), validatorProvider.get(), userServiceProvider.get());
  }

  /**
   * Static entry point for generated components, equivalent to calling the constructor.
   */
  public static LeasingRequestViewModelImpl_Factory create(Provider<LeasingRepository> leasingRepositoryProvider, Provider<LeasingRequestTransformer> transformerProvider, Provider<LeasingRequestValidator> validatorProvider, Provider<IUserService> userServiceProvider) {
    return new LeasingRequestViewModelImpl_Factory(leasingRepositoryProvider, transformerProvider, validatorProvider, userServiceProvider);
  }

  /**
   * Can also be called directly to build the view model with hand-made dependencies.
   */
  public static LeasingRequestViewModelImpl newInstance(LeasingRepository leasingRepository, LeasingRequestTransformer transformer, LeasingRequestValidator validator, IUserService userService) {
    return new LeasingRequestViewModelImpl(leasingRepository, transformer, validator, userService);
  }
}
