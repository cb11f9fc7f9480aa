/*
 * Supplies PriceReductionService to the dependency graph. A PriceReductionServiceImpl comes from
 * serviceImplProvider at call time and goes through TracesModule.providesPriceReductionService,
 * which picks the object returned under the interface.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesPriceReductionServiceFactory implements Factory<PriceReductionService> {
  private final TracesModule module;

  private final Provider<PriceReductionServiceImpl> serviceImplProvider;

  public TracesModule_ProvidesPriceReductionServiceFactory(TracesModule module,
      Provider<PriceReductionServiceImpl> serviceImplProvider) {
    this.module = module;
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public PriceReductionService get() {
    // serviceImplProvider is consulted on every call; this class holds no result between calls.
    return providesPriceReductionService(module, serviceImplProvider.get());
  }

  public static TracesModule_ProvidesPriceReductionServiceFactory create(TracesModule module,
      Provider<PriceReductionServiceImpl> serviceImplProvider) {
    return new TracesModule_ProvidesPriceReductionServiceFactory(module, serviceImplProvider);
  }

  public static PriceReductionService providesPriceReductionService(TracesModule instance, PriceReductionServiceImpl serviceImpl) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceReductionService(serviceImpl));
  }
}
