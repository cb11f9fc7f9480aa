/*
 * For each push, onMessageReceived wraps the message and drops it when its app version is not
 * valid. It then builds a notification component whose module holds this push. Search job and
 * seller-rating pushes each get a new command, which is injected from that component and then
 * executed with this service as its context. System pushes are shown directly, and any other push
 * type is ignored.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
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
        // A new component is built per push because NotificationModule carries the push that the
        // view models read.
        NotificationComponent component = DaggerNotificationComponent.builder()
            .notificationModule(new NotificationModule(push))
            .autoScout24Component(((App) getApplication()).getAS24Component())
            .build();
        // equals is called on the constant, so a null pushType matches no branch instead of
        // throwing.
        if (PushNotification.TYPE_SEARCHJOB.equals(push.pushType)) {
            SearchJobNotificationCommand command = new SearchJobNotificationCommand();
            // inject must come before execute, because the command's fields stay empty until then.
            component.inject(command);
            command.execute(this);
        } else if (PushNotification.TYPE_SELLER_RATING.equals(push.pushType)) {
            DealerRatingNotificationCommand command = new DealerRatingNotificationCommand();
            component.inject(command);
            command.execute(this);
        } else if (PushNotification.TYPE_SYSTEM.equals(push.pushType)) {
            showSystemNotification(push);
        }
    }

    /** A system push shows its title and message and opens the main screen. */
    private void showSystemNotification(PushNotification push) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the TYPE_SYSTEM constant, and its name is localized through the
            // app component.
            manager.createNotificationChannel(new NotificationChannel(PushNotification.TYPE_SYSTEM, ((App) getApplication())
                .getAS24Component().localizationService().localize("notifications.channel.system"), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Opens the main activity by class name, without the notification-tab extra that search
        // job notifications add.
        Intent open = new Intent().setClassName(this, SearchJobNotificationCommand.MAIN_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The push's notification id is used for both notify and the request code, so a later push
        // with the same id replaces this one.
        manager.notify(push.getNotificationId(), new NotificationCompat.Builder(this, PushNotification.TYPE_SYSTEM)
            .setSmallIcon(R.drawable.ic_notification_active)
            .setContentTitle(push.title)
            .setContentText(push.message)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, push.getNotificationId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
            .build());
    }
}
