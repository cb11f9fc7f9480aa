/*
 * Builds the DataTransService by passing a BillingClientFactory, fetched from an injected
 * provider, into the module's provideDataTransReactive. The factory is read from its provider on
 * each get() rather than at construction, so wiring this object does not create the factory.
 */
package ch.welnezo.billing.datatrans.di;

import ch.welnezo.billing.datatrans.service.BillingClientFactory;
import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideDataTransReactiveFactory implements Factory<DataTransService> {
  private final BillingModule module;

  /**
   * Which BillingClientFactory arrives here depends on this provider; in DaggerBillingComponent it
   * is DoubleCheck-wrapped, so each service gets the same factory instance.
   */
  private final Provider<BillingClientFactory> factoryProvider;

  public BillingModule_ProvideDataTransReactiveFactory(BillingModule module,
      Provider<BillingClientFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DataTransService get() {
    // The factory is fetched before the module is called, so a failure in building the factory
    // surfaces before any service is built.
    return provideDataTransReactive(module, factoryProvider.get());
  }

  public static BillingModule_ProvideDataTransReactiveFactory create(BillingModule module,
      Provider<BillingClientFactory> factoryProvider) {
    return new BillingModule_ProvideDataTransReactiveFactory(module, factoryProvider);
  }

  public static DataTransService provideDataTransReactive(BillingModule instance,
      BillingClientFactory factory) {
    // The null check turns a null return from the module into a NullPointerException here instead
    // of a failure later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDataTransReactive(factory));
  }
}
