/*
 * Builds a web view component that gives WebViewActivity one cached WebViewViewModel. The Builder
 * takes a WebViewModule, or creates one with its no-argument constructor if none is given, and
 * requires an AutoScout24Component. build() passes both to WebViewComponentImpl, whose
 * initialize() wires two adapters that fetch the localization and screen tracking services from
 * that parent component. Those adapters feed the module's view-model factory, which is wrapped in
 * DoubleCheck. inject() then sets the activity's view model through BaseActivity_MembersInjector,
 * so every activity injected by the same component receives the same view model instance.
 */
package ch.welnezo.welnezo.injection.webview;

import ch.welnezo.welnezo.presentation.webview.WebViewActivity;
import ch.welnezo.welnezo.presentation.webview.WebViewViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebViewComponent {
  private DaggerWebViewComponent() {
  }

  /**
   * The only way to get a Builder, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class WebViewComponentImpl implements WebViewComponent {
    private final WebViewComponentImpl webViewComponentImpl = this;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<WebViewViewModel> providesWebViewViewModelProvider;

    private WebViewComponentImpl(WebViewModule webViewModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      initialize(webViewModuleParam, autoScout24ComponentParam);
    }

    private void initialize(final WebViewModule webViewModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
      // DoubleCheck keeps the first result of the factory and returns it on later calls. The
      // parent's localization and tracking services are therefore fetched only once, when the view
      // model is first created.
      this.providesWebViewViewModelProvider = DoubleCheck.provider(WebViewModule_ProvidesWebViewViewModelFactory.create(webViewModuleParam, localizationServiceProvider, screenTrackingServiceProvider));
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // The first injection creates the view model through the factory chain, and later injections
      // reuse the cached instance.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesWebViewViewModelProvider.get());
      return instance;
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        // Fails with an exception if the parent component returns null, rather than passing null
        // on into the view model.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final AutoScout24Component autoScout24Component;

      ScreenTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ITrackingService get() {
        // Same null check as the localization adapter, applied to the screen tracking service.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
      }
    }
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      // A null argument is rejected here, at the call, rather than later in build().
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public WebViewComponent build() {
      // The module is optional, so a component can be built after setting only the parent
      // component.
      if (webViewModule == null) {
        this.webViewModule = new WebViewModule();
      }
      // Throws IllegalStateException if autoScout24Component(...) was never called, because both
      // service adapters depend on it.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new WebViewComponentImpl(webViewModule, autoScout24Component);
    }
  }
}
