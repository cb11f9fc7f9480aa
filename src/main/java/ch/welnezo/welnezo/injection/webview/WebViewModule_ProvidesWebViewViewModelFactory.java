/*
 * Adapts WebViewModule's providesWebViewViewModel method to the Provider interface so the
 * component can request a view model. create() and the constructor only store references, so
 * nothing is fetched until get() is called. get() pulls current values from both service providers
 * and hands them, with the module, to the static helper, which calls the module and rejects a null
 * result. Each get() call asks the module for a new view model, and the component's DoubleCheck
 * wrapper is what makes it a single instance.
 */
package ch.welnezo.welnezo.injection.webview;

import ch.welnezo.welnezo.presentation.webview.WebViewViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvidesWebViewViewModelFactory implements Factory<WebViewViewModel> {
  private final WebViewModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public WebViewModule_ProvidesWebViewViewModelFactory(WebViewModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Both providers are resolved at call time, localization first and tracking second, and only
    // then is the module invoked.
    return providesWebViewViewModel(module, localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static WebViewModule_ProvidesWebViewViewModelFactory create(WebViewModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new WebViewModule_ProvidesWebViewViewModelFactory(module, localizationServiceProvider, trackingServiceProvider);
  }

  public static WebViewViewModel providesWebViewViewModel(WebViewModule instance,
      ILocalizationService localizationService, ITrackingService trackingService) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewViewModel(localizationService, trackingService));
  }
}
