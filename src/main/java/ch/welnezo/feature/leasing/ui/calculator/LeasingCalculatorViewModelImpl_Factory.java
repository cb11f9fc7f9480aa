/*
 * Dagger factory that builds LeasingCalculatorViewModelImpl from three providers: the leasing
 * repository, the calculator transformer and the leasing tracking. get() resolves all three and
 * passes them to newInstance. create() only stores the providers, so nothing is resolved at that
 * point.
 */
package ch.welnezo.feature.leasing.ui.calculator;

import ch.welnezo.feature.leasing.data.LeasingRepository;
import ch.welnezo.feature.leasing.ui.LeasingTracking;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeasingCalculatorViewModelImpl_Factory implements Factory<LeasingCalculatorViewModelImpl> {
  private final Provider<LeasingRepository> leasingRepositoryProvider;

  private final Provider<LeasingCalculatorTransformer> transformerProvider;

  private final Provider<LeasingTracking> trackingProvider;

  public LeasingCalculatorViewModelImpl_Factory(Provider<LeasingRepository> leasingRepositoryProvider, Provider<LeasingCalculatorTransformer> transformerProvider, Provider<LeasingTracking> trackingProvider) {
    this.leasingRepositoryProvider = leasingRepositoryProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public LeasingCalculatorViewModelImpl get() {
    // Each get() resolves all three dependencies again. Two view models can get separate
    // repositories or trackers unless those bindings are scoped.
    return newInstance(leasingRepositoryProvider.get(), transformerProvider.get(), trackingProvider.get());
  }

  /**
   * This stores the providers and defers any construction until get() is called.
   */
  public static LeasingCalculatorViewModelImpl_Factory create(Provider<LeasingRepository> leasingRepositoryProvider, Provider<LeasingCalculatorTransformer> transformerProvider, Provider<LeasingTracking> trackingProvider) {
    return new LeasingCalculatorViewModelImpl_Factory(leasingRepositoryProvider, transformerProvider, trackingProvider);
  }

  /**
   * Builds directly from existing instances. The argument order must follow the constructor:
   * repository, then transformer, then tracking.
   */
  public static LeasingCalculatorViewModelImpl newInstance(LeasingRepository leasingRepository, LeasingCalculatorTransformer transformer, LeasingTracking tracking) {
    return new LeasingCalculatorViewModelImpl(leasingRepository, transformer, tracking);
  }
}
