/*
 * Builds the notification for a search job push from the injected view model. A push without hits
 * posts nothing. Otherwise, execute creates the channel, lists each hit summary as an inbox line,
 * and adds an add-to-favourites action when there is a single hit. The constants name the intent
 * extras, the main activity and the receiver as strings.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import javax.inject.Inject;

/**
 * Shows a search job's push notification; the extras its notification actions carry.
 */
public class SearchJobNotificationCommand {
    public static final String VEHICLE_ID = "extra.vehicleId";
    public static final String NOTIFICATION_ID = "extra.notificationId";
    static final String CHANNEL_ID = "searchjobs";
    /**
     * Also used by PushMessagingService to open the main screen for system pushes.
     */
    static final String MAIN_ACTIVITY = "ch.welnezo.welnezo.main.MainActivity";
    static final String EXTRA_TAB_NOTIFICATION = "extra.tab.notification";
    private static final String FAVORITE_RECEIVER = "ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver";
    private static final String ACTION_ADD_FAVORITE = "ch.welnezo.welnezo.action.ADD_FAVORITE";

    @Inject
    INotificationViewModel mViewModel;

    @Inject
    IImageLoader mImageLoader;

    @Inject
    FirebaseConfig firebaseConfig;

    /**
     * Posts the notification: its hits open the notification tab, and a single hit can be added to
     * the favourites from the notification.
     */
    public void execute(Context context) {
        // A zero count returns before the channel is created or anything is posted.
        if (mViewModel.getCount() == 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, mViewModel.getChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent that has the same
        // request code. FLAG_IMMUTABLE keeps those extras fixed once the intent is handed out.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // Sets the tab-notification extra to true for the main activity.
        Intent open = new Intent().setClassName(context, MAIN_ACTIVITY).putExtra(EXTRA_TAB_NOTIFICATION, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        for (String summary : mViewModel.getVehicleSummaries()) {
            style.addLine(summary);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_active)
            .setContentTitle(mViewModel.getTitle())
            .setContentText(mViewModel.getMessage())
            .setStyle(style)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, mViewModel.getId(), open, flags));
        // Only a single hit gets the favourite action: a count of 1 adds it, while a count of 3
        // shows just the three summary lines.
        if (mViewModel.getCount() == 1) {
            // Takes the first vehicle id, so when the count is 1, getVehicleIds must hold at least
            // one entry.
            Intent favorite = new Intent(ACTION_ADD_FAVORITE).setClassName(context, FAVORITE_RECEIVER)
                .putExtra(VEHICLE_ID, mViewModel.getVehicleIds().get(0))
                .putExtra(NOTIFICATION_ID, mViewModel.getId());
            // Uses the same request code as the content intent, but a broadcast PendingIntent is
            // kept apart from an activity one, so neither replaces the other.
            builder.addAction(0, mViewModel.getFavoriteActionLabel(),
                PendingIntent.getBroadcast(context, mViewModel.getId(), favorite, flags));
        }
        manager.notify(mViewModel.getId(), builder.build());
    }
}
