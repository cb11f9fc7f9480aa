/*
 * Supplies DealerPageContactViewModelImpl to Dagger from four providers. get asks each provider
 * for a value on every call and passes the values in constructor order to newInstance, which calls
 * the constructor directly. create wraps the providers in a factory, so a caller can get view
 * models without building their dependencies itself.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact;

import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactViewModelImpl_Factory implements Factory<DealerPageContactViewModelImpl> {
  /**
   * Held as providers, so values are fetched only when get runs, not when the factory is built.
   */
  private final Provider<DealerPageUsecase> dealerPageUsecaseProvider;

  private final Provider<DealerPageContactUsecase> contactUsecaseProvider;

  private final Provider<DealerPageContactTrackingService> trackingServiceProvider;

  private final Provider<DealerPageContactTransformer> transformerProvider;

  public DealerPageContactViewModelImpl_Factory(Provider<DealerPageUsecase> dealerPageUsecaseProvider, Provider<DealerPageContactUsecase> contactUsecaseProvider, Provider<DealerPageContactTrackingService> trackingServiceProvider, Provider<DealerPageContactTransformer> transformerProvider) {
    this.dealerPageUsecaseProvider = dealerPageUsecaseProvider;
    this.contactUsecaseProvider = contactUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public DealerPageContactViewModelImpl get() {
    // The argument order must match the constructor: dealer use case, contact use case, tracking
    // service, then transformer.
    return newInstance(dealerPageUsecaseProvider.get(), contactUsecaseProvider.get(), trackingServiceProvider.get(), transformerProvider.get());
  }

  public static DealerPageContactViewModelImpl_Factory create(Provider<DealerPageUsecase> dealerPageUsecaseProvider, Provider<DealerPageContactUsecase> contactUsecaseProvider, Provider<DealerPageContactTrackingService> trackingServiceProvider, Provider<DealerPageContactTransformer> transformerProvider) {
    // Calls no provider; it only stores them for later get calls.
    return new DealerPageContactViewModelImpl_Factory(dealerPageUsecaseProvider, contactUsecaseProvider, trackingServiceProvider, transformerProvider);
  }

  public static DealerPageContactViewModelImpl newInstance(DealerPageUsecase dealerPageUsecase, DealerPageContactUsecase contactUsecase, DealerPageContactTrackingService trackingService, DealerPageContactTransformer transformer) {
    // Builds a view model from values already at hand, bypassing the providers.
    return new DealerPageContactViewModelImpl(dealerPageUsecase, contactUsecase, trackingService, transformer);
  }
}
