/*
 * Holds the received push and passes it into each view model it provides, so every command
 * injected from this module reads that same push. The other dependencies come from the component
 * the module is combined with.
 */
package ch.welnezo.welnezo.pushnotification.services;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.pushnotification.models.NotificationViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view models of one received push notification.
 */
@Module
public class NotificationModule {
    private final PushNotification mPushNotification;

    public NotificationModule(PushNotification pushNotification) {
        mPushNotification = pushNotification;
    }

    /**
     * No scope is declared, so each injection gets a new NotificationViewModel built around the
     * held push.
     */
    @Provides
    public INotificationViewModel providesViewModel(NotificationHitService notificationHitService,
                                                    ILocalizationService localizationService) {
        return new NotificationViewModel(mPushNotification, notificationHitService, localizationService);
    }

    /**
     * Passes the same push, along with the dealer rating and localization services, to the
     * seller-rating command's view model.
     */
    @Provides
    public DealerRatingCommandViewModel providesDealerRatingCommandViewModel(DealerRatingService dealerRatingService,
                                                                             ILocalizationService localizationService) {
        return new DealerRatingCommandViewModel(mPushNotification, dealerRatingService, localizationService);
    }
}
