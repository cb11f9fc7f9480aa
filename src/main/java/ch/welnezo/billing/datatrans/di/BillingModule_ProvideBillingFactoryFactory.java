/*
 * Builds the billing-client factory for the dependency graph by calling the module's
 * provideBillingFactory, so that a provider can be handed to other factories and to DoubleCheck
 * wrappers.
 */
package ch.welnezo.billing.datatrans.di;

import ch.welnezo.billing.datatrans.service.BillingClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideBillingFactoryFactory implements
    Factory<BillingClientFactory> {
  private final BillingModule module;

  public BillingModule_ProvideBillingFactoryFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public BillingClientFactory get() {
    // No caching here, so every get() calls the module again; one shared instance per component
    // comes only from the DoubleCheck wrapper that the component puts around this factory.
    return provideBillingFactory(module);
  }

  public static BillingModule_ProvideBillingFactoryFactory create(BillingModule module) {
    return new BillingModule_ProvideBillingFactoryFactory(module);
  }

  public static BillingClientFactory provideBillingFactory(BillingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null factory fails at this point and is never passed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingFactory());
  }
}
