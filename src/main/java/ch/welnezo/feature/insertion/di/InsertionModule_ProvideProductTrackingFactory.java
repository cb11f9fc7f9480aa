/*
 * Creates a ProductTracking object by giving an IGtmService to the module's provideProductTracking
 * method. get() takes the service from its provider on each call and delegates to the static
 * provide method, which throws instead of returning null.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideProductTrackingFactory implements Factory<ProductTracking> {
  private final InsertionModule module;

  /**
   * Supplies the IGtmService that is passed to the module when each tracking object is requested.
   */
  private final Provider<IGtmService> gtmServiceProvider;

  public InsertionModule_ProvideProductTrackingFactory(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public ProductTracking get() {
    return provideProductTracking(module, gtmServiceProvider.get());
  }

  public static InsertionModule_ProvideProductTrackingFactory create(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsertionModule_ProvideProductTrackingFactory(module, gtmServiceProvider);
  }

  public static ProductTracking provideProductTracking(InsertionModule instance,
      IGtmService gtmService) {
    // A null ProductTracking from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductTracking(gtmService));
  }
}
