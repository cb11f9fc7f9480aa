/*
 * Builds MyListingImageValidatorImpl objects that depend on an IApplicationService. create and the
 * constructor only keep the provider, while get() resolves it and delegates to newInstance, so
 * each get() yields a separate validator.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.validator;

import ch.welnezo.welnezo.shared.services.IApplicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingImageValidatorImpl_Factory implements Factory<MyListingImageValidatorImpl> {
  private final Provider<IApplicationService> applicationServiceProvider;

  public MyListingImageValidatorImpl_Factory(
      Provider<IApplicationService> applicationServiceProvider) {
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public MyListingImageValidatorImpl get() {
    return newInstance(applicationServiceProvider.get());
  }

  public static MyListingImageValidatorImpl_Factory create(
      Provider<IApplicationService> applicationServiceProvider) {
    return new MyListingImageValidatorImpl_Factory(applicationServiceProvider);
  }

  /**
   * Callers holding an IApplicationService can build a validator here without any provider.
   */
  public static MyListingImageValidatorImpl newInstance(IApplicationService applicationService) {
    return new MyListingImageValidatorImpl(applicationService);
  }
}
