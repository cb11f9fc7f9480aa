/*
 * Provides the web view activity's view model built from the localization and tracking services.
 * Because the binding is activity-scoped, one component hands out a single instance.
 */
package ch.welnezo.welnezo.injection.webview;

import ch.welnezo.welnezo.presentation.webview.WebViewViewModel;
import ch.welnezo.welnezo.presentation.webview.WebViewViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Provides;

@dagger.Module
public class WebViewModule {
    @Provides
    @ActivityScope
    public WebViewViewModel providesWebViewViewModel(ILocalizationService localizationService,
            ITrackingService trackingService) {
        return new WebViewViewModelImpl(localizationService, trackingService);
    }
}
