/*
 * Supplies a dealer rating command view model by asking the notification module for one. The
 * dealer rating and localization services are fetched from their providers at the moment of the
 * call. The factory does no caching itself, since the component wraps it in DoubleCheck for that.
 * A null from the module method becomes a NullPointerException instead of being passed on.
 */
package ch.welnezo.welnezo.pushnotification.services;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesDealerRatingCommandViewModelFactory
        implements Factory<DealerRatingCommandViewModel> {
    private final NotificationModule module;

    private final Provider<DealerRatingService> dealerRatingServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    public NotificationModule_ProvidesDealerRatingCommandViewModelFactory(final NotificationModule moduleParam,
                                                                          final Provider<DealerRatingService> dealerRatingServiceParam,
                                                                          final Provider<ILocalizationService> localizationServiceParam) {
        this.module = moduleParam;
        this.dealerRatingServiceProvider = dealerRatingServiceParam;
        this.localizationServiceProvider = localizationServiceParam;
    }

    /**
     * Each call fetches fresh dependencies from both providers and asks the module again, so
     * without the outer wrapper every get may yield a new view model.
     */
    @Override
    public DealerRatingCommandViewModel get() {
        return providesDealerRatingCommandViewModel(module, dealerRatingServiceProvider.get(),
                localizationServiceProvider.get());
    }

    /**
     * Static counterpart of the constructor, used by the component when it sets up its providers.
     */
    public static NotificationModule_ProvidesDealerRatingCommandViewModelFactory create(final NotificationModule moduleParam,
                                                                                        final Provider<DealerRatingService> dealerRatingServiceParam,
                                                                                        final Provider<ILocalizationService> localizationServiceParam) {
        return new NotificationModule_ProvidesDealerRatingCommandViewModelFactory(moduleParam, dealerRatingServiceParam, localizationServiceParam);
    }

    /**
     * Can be called without a factory instance. checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static DealerRatingCommandViewModel providesDealerRatingCommandViewModel(
            final NotificationModule instance, final DealerRatingService dealerRatingService, final ILocalizationService localizationService) {
        return Preconditions.checkNotNullFromProvides(instance.providesDealerRatingCommandViewModel(dealerRatingService, localizationService));
    }
}
