/*
 * Injects the view models of one push into either notification command; PushMessagingService
 * builds one of these per push.
 */
package ch.welnezo.welnezo.pushnotification.services;

import ch.welnezo.welnezo.pushnotification.controllers.DealerRatingNotificationCommand;
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand;

public interface NotificationComponent {
    void inject(SearchJobNotificationCommand command);

    void inject(DealerRatingNotificationCommand command);
}
