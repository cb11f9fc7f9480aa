package ch.welnezo.welnezo.pushnotification.controllers;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.pushnotification.services.DaggerNotificationComponent;
import ch.welnezo.welnezo.pushnotification.services.NotificationComponent;
import ch.welnezo.welnezo.pushnotification.services.NotificationModule;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the app's pushes (Firebase) and hands them to the command of their push type.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        PushNotification push = new PushNotification(remoteMessage);
        if (!push.isAppVersionValid()) {
            return;
        }
        NotificationComponent component = DaggerNotificationComponent.builder()
            .notificationModule(new NotificationModule(push))
            .autoScout24Component(((App) getApplication()).getAS24Component())
            .build();
        if (PushNotification.TYPE_SEARCHJOB.equals(push.pushType)) {
            SearchJobNotificationCommand command = new SearchJobNotificationCommand();
            component.inject(command);
            command.execute(this);
        } else if (PushNotification.TYPE_SELLER_RATING.equals(push.pushType)) {
            DealerRatingNotificationCommand command = new DealerRatingNotificationCommand();
            component.inject(command);
            command.execute(this);
        }
    }
}
