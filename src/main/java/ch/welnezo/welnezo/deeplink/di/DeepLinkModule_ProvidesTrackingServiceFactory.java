/*
 * Builds a DeepLinkTrackingService with Dagger by asking a provider for the IGtmService and
 * passing it to the module's providesTrackingService method. Each get() produces a fresh result;
 * any caching comes from the caller's wrapper, which in the deep-link component is DoubleCheck. A
 * null returned by the module method becomes a NullPointerException.
 */
package ch.welnezo.welnezo.deeplink.di;

import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidesTrackingServiceFactory implements Factory<DeepLinkTrackingService> {
  private final DeepLinkModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public DeepLinkModule_ProvidesTrackingServiceFactory(DeepLinkModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public DeepLinkTrackingService get() {
    // The IGtmService is fetched on every call, so a provider that throws stops creation before
    // the module is reached.
    return providesTrackingService(module, gtmServiceProvider.get());
  }

  public static DeepLinkModule_ProvidesTrackingServiceFactory create(DeepLinkModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new DeepLinkModule_ProvidesTrackingServiceFactory(module, gtmServiceProvider);
  }

  /**
   * Static entry point that runs the same null-checked module call without needing a factory
   * instance.
   */
  public static DeepLinkTrackingService providesTrackingService(DeepLinkModule instance,
      IGtmService gtmService) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(gtmService));
  }
}
